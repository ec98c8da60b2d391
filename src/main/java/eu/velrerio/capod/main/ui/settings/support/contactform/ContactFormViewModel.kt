package eu.velrerio.capod.main.ui.settings.support.contactform

import android.content.Context
import eu.velrerio.capod.common.EmailTool
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.debug.recording.core.DebugSessionManager
import eu.velrerio.capod.common.uix.ViewModel4
import javax.inject.Inject

/**
 * The view model of the ContactForm screen; the screen comes with its own work.
 */
class ContactFormViewModel @Inject constructor(
    dispatcherProvider: DefaultDispatcherProvider,
    private val context: Context,
    private val debugSessionManager: DebugSessionManager,
    private val emailTool: EmailTool,
) : ViewModel4(dispatcherProvider)
