/*
 * Builds a support email from the description, the installed version name and the last debug-log
 * zip, then hands it to EmailTool.
 */
package eu.velrerio.capod.main.ui.settings.support.contactform

import android.content.Context
import androidx.core.content.FileProvider
import eu.velrerio.capod.common.EmailTool
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.debug.recording.core.DebugSessionManager
import eu.velrerio.capod.common.uix.ViewModel4
import javax.inject.Inject

/**
 * The view model of the ContactForm screen: a description is sent as an email, with the app version
 * and, when a debug log was recorded, its zip attached. An empty description is refused.
 */
class ContactFormViewModel @Inject constructor(
    dispatcherProvider: DefaultDispatcherProvider,
    private val context: Context,
    private val debugSessionManager: DebugSessionManager,
    private val emailTool: EmailTool,
) : ViewModel4(dispatcherProvider) {

    /** Whether it was sent; false when the description is empty. */
    fun send(description: String): Boolean {
        // isBlank also refuses text that is only whitespace, such as "  \n".
        if (description.isBlank()) return false
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // is declared and its paths cover the file; a null lastZip means no attachment.
        val attachment = debugSessionManager.lastZip.value?.let {
            FileProvider.getUriForFile(context, "${context.packageName}.provider", it)
        }
        // The body is the trimmed description, a blank line, then the version line: "  hi \n"
        // becomes "hi" followed by that line. A null versionName prints as "null".
        emailTool.send(context, SUPPORT_ADDRESS, "Support request", "${description.trim()}\n\nApp version: $version", attachment)
        return true
    }

    companion object {
        const val SUPPORT_ADDRESS = "support@project.example"
    }
}
