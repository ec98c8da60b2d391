package eu.velrerio.capod.main.core

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json

/**
 * The app's general settings, kept in the app's preferences.
 */
class GeneralSettings @Inject constructor(
    private val context: Context,
    private val json: Json,
) {
    private val preferences = context.getSharedPreferences("settings_general", Context.MODE_PRIVATE)

    private val _showUnmatchedDevices = MutableStateFlow(preferences.getBoolean(KEY_SHOW_UNMATCHED, false))

    /** Whether the overview shows the pods that match no profile. */
    val showUnmatchedDevices: StateFlow<Boolean> = _showUnmatchedDevices

    fun setShowUnmatchedDevices(show: Boolean) {
        preferences.edit().putBoolean(KEY_SHOW_UNMATCHED, show).apply()
        _showUnmatchedDevices.value = show
    }

    companion object {
        private const val KEY_SHOW_UNMATCHED = "core.showunmatched.enabled"
    }
}
