/*
 * Opens a URL in an app that handles ACTION_VIEW.
 */
package eu.velrerio.capod.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Opens web pages in the user's browser.
 */
class WebpageTool @Inject constructor(
    private val context: Context,
) {
    fun open(url: String) {
        // NEW_TASK lets a non-activity context start it, and with no handler startActivity throws
        // ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
