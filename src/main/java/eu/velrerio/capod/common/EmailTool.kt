/*
 * Hands an email draft to an email app, and startActivity throws ActivityNotFoundException if no
 * app accepts it.
 */
package eu.velrerio.capod.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Writes emails: starts the user's email app with the address, subject, body and attachment.
 */
class EmailTool @Inject constructor() {
    fun send(context: Context, to: String, subject: String, body: String, attachment: Uri?) {
        // The rfc822 type limits handlers to email apps, and NEW_TASK lets a non-activity context
        // start it.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("message/rfc822")
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Only an attachment adds a stream, with a read grant so the email app can open its Uri.
        attachment?.let { intent.putExtra(Intent.EXTRA_STREAM, it).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }
        context.startActivity(intent)
    }
}
