/*
 * Asks the system for the ids of all WidgetProvider widgets. When there are any, it sends
 * WidgetProvider an explicit update broadcast with those ids, which reaches onUpdate and redraws
 * each widget.
 */
package eu.velrerio.capod.main.ui.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import javax.inject.Inject

/**
 * Updates the home-screen widgets: has the [WidgetProvider] draw each of them again.
 */
class WidgetManager @Inject constructor(
    private val context: Context,
) {
    fun refresh() {
        val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
        // With no widgets placed, nothing is broadcast.
        if (ids.isEmpty()) return
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClass(context, WidgetProvider::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids),
        )
    }
}
