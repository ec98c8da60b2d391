/*
 * Draws each home-screen widget from three sources: its stored WidgetSettings Config, the profile
 * that Config names, and that profile's entry in DeviceStateCache. onUpdate reads the Pro state
 * once and builds one RemoteViews per widget. draw chooses the label, the battery line and the
 * optional last-seen line, and batteryText formats the cached battery values.
 */
package eu.velrerio.capod.main.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import eu.velrerio.capod.R
import eu.velrerio.capod.common.upgrade.UpgradeRepo
import eu.velrerio.capod.common.upgrade.isProForUi
import eu.velrerio.capod.monitor.core.cache.DeviceStateCache
import eu.velrerio.capod.pods.core.batteryText
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking

/**
 * The home-screen widget: for each widget, the label and batteries of the device of its profile;
 * while that device is not seen, its last known state, placed as the widget's
 * [LastKnownPlacement] says. It needs Pro.
 */
class WidgetProvider : Hilt_WidgetProvider() {
    lateinit var widgetSettings: WidgetSettings
    lateinit var stateCache: DeviceStateCache
    lateinit var profilesRepo: DeviceProfilesRepo
    lateinit var upgradeRepo: UpgradeRepo

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Read once, blocking, so every widget in this update is drawn against the same Pro state.
        val isPro = runBlocking { upgradeRepo.isProForUi() }
        for (id in appWidgetIds) appWidgetManager.updateAppWidget(id, draw(context, id, isPro))
    }

    private fun draw(context: Context, widgetId: Int, isPro: Boolean): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget)
        val config = widgetSettings.get(widgetId)
        val profile = config?.let { profilesRepo.getProfile(it.profileId) }
        // If there is no stored Config, or its profile no longer exists, the label says the widget
        // is not configured; with Pro, the battery line then stays empty.
        var label = profile?.label ?: context.getString(R.string.widget_not_configured)
        var batteries = ""
        var ownLine: String? = null
        if (!isPro) {
            batteries = context.getString(R.string.widget_upgrade_needed)
        } else if (profile != null) {
            val state = stateCache.lastKnown(profile.id)
            val seenAt = state?.let { context.getString(R.string.widget_last_seen, TIME.format(Instant.ofEpochMilli(it.seenAtMillis))) }
            // The battery line comes from the cache even while the device is seen. It says not
            // seen only when there is no cached state at all.
            batteries = state?.let { batteryText(context, it) } ?: context.getString(R.string.widget_not_seen)
            // The placement applies only while the device is not seen now. With APPEND_TO_LABEL
            // the label becomes the label, " · ", then widget_last_seen filled with a time such as
            // 14:05. LABEL_SLOT replaces the label with that text, and NONE replaces the cached
            // batteries with the not-seen text.
            if (!stateCache.isSeen(profile.id)) {
                when (config.placement) {
                    LastKnownPlacement.NONE -> batteries = context.getString(R.string.widget_not_seen)
                    LastKnownPlacement.OWN_LINE -> ownLine = seenAt
                    LastKnownPlacement.APPEND_TO_LABEL -> label = seenAt?.let { "$label · $it" } ?: label
                    LastKnownPlacement.LABEL_SLOT -> label = seenAt ?: label
                }
            }
        }
        views.setTextViewText(R.id.widget_label, label)
        views.setTextViewText(R.id.widget_batteries, batteries)
        views.setTextViewText(R.id.widget_last_known, ownLine.orEmpty())
        // The last-known line is hidden unless OWN_LINE produced a text for it.
        views.setViewVisibility(R.id.widget_last_known, if (ownLine == null) View.GONE else View.VISIBLE)
        return views
    }

    private fun batteryText(context: Context, state: DeviceStateCache.State): String {
        fun percent(value: Float?) = batteryText(context, value)
        // With neither a right nor a case battery, the state is treated as a single device and
        // only its one value is shown. Otherwise all three values go through popup_batteries, and
        // each of them may be unknown.
        return if (state.batteryRight == null && state.batteryCase == null) {
            percent(state.batteryLeft)
        } else {
            context.getString(R.string.popup_batteries, percent(state.batteryLeft), percent(state.batteryRight), percent(state.batteryCase))
        }
    }

    companion object {
        /**
         * Hours and minutes, in the zone that is the system default when this companion is first
         * used.
         */
        private val TIME = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())
    }
}
