/*
 * Keeps one JSON-encoded Config per widget in a private preferences file, keyed by the widget id
 * as text.
 */
package eu.velrerio.capod.main.ui.widget

import android.content.Context
import javax.inject.Inject
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The widgets' settings: for each widget id, the profile it shows and where the last known state
 * goes.
 */
class WidgetSettings @Inject constructor(
    private val context: Context,
    private val json: Json,
) {
    @Serializable
    data class Config(val profileId: String, val placement: LastKnownPlacement)

    private val preferences = context.getSharedPreferences("settings_widgets", Context.MODE_PRIVATE)

    /**
     * Returns null when nothing is stored for the id. kotlinx.serialization throws if the stored
     * text is not a valid Config.
     */
    fun get(widgetId: Int): Config? = preferences.getString(widgetId.toString(), null)?.let { json.decodeFromString<Config>(it) }

    fun save(widgetId: Int, config: Config) {
        // apply writes to disk in the background, but a later get sees the new value at once.
        preferences.edit().putString(widgetId.toString(), json.encodeToString(config)).apply()
    }
}
