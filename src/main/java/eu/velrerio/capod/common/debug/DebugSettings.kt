/*
 * Keeps the debug mode flag in preferences and mirrors it in a StateFlow, so observers see changes
 * at once.
 */
package eu.velrerio.capod.common.debug

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * The debug settings, kept in the app's preferences.
 */
class DebugSettings @Inject constructor(
    context: Context,
) {
    private val preferences = context.getSharedPreferences("settings_debug", Context.MODE_PRIVATE)

    private val _isDebugMode = MutableStateFlow(preferences.getBoolean(KEY_DEBUG_MODE, false))
    val isDebugMode: StateFlow<Boolean> = _isDebugMode

    fun setDebugMode(enabled: Boolean) {
        // apply saves asynchronously while the flow updates immediately, and setting the current
        // value again emits nothing because StateFlow skips equal values.
        preferences.edit().putBoolean(KEY_DEBUG_MODE, enabled).apply()
        _isDebugMode.value = enabled
    }

    companion object {
        private const val KEY_DEBUG_MODE = "debug.mode.enabled"
    }
}
