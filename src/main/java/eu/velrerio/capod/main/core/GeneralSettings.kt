/*
 * Keeps the general settings in a private preferences file and mirrors two of them in state flows.
 * The flows are loaded when the object is created and updated on each setter call. The onboarding
 * flag is instead read from the file on every access. A PreferenceDataStore routes a preference
 * screen's reads and writes through the same setters, so the screen and the flows stay in step.
 */
package eu.velrerio.capod.main.core

import android.bluetooth.le.ScanSettings
import android.content.Context
import androidx.preference.PreferenceDataStore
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

    /**
     * Defaults to false when the key is unset.
     */
    private val _showUnmatchedDevices = MutableStateFlow(preferences.getBoolean(KEY_SHOW_UNMATCHED, false))

    /** Whether the overview shows the pods that match no profile. */
    val showUnmatchedDevices: StateFlow<Boolean> = _showUnmatchedDevices

    fun setShowUnmatchedDevices(show: Boolean) {
        // apply persists in the background, while the flow changes at once, before the write
        // finishes.
        preferences.edit().putBoolean(KEY_SHOW_UNMATCHED, show).apply()
        _showUnmatchedDevices.value = show
    }

    /**
     * Defaults to SCAN_MODE_LOW_POWER when nothing was stored; any stored int is taken as it is.
     */
    private val _scannerMode = MutableStateFlow(preferences.getInt(KEY_SCANNER_MODE, ScanSettings.SCAN_MODE_LOW_POWER))

    /** The BLE scan mode the scanner uses at least, also in the background. */
    val scannerMode: StateFlow<Int> = _scannerMode

    fun setScannerMode(mode: Int) {
        preferences.edit().putInt(KEY_SCANNER_MODE, mode).apply()
        _scannerMode.value = mode
    }

    /** Whether the first start's onboarding was gone through. */
    var isOnboardingDone: Boolean
        get() = preferences.getBoolean(KEY_ONBOARDING_DONE, false)
        set(value) = preferences.edit().putBoolean(KEY_ONBOARDING_DONE, value).apply()

    /** The values the general settings screen shows, read and stored through this class. */
    val preferenceDataStore = object : PreferenceDataStore() {
        // Only KEY_SHOW_UNMATCHED is backed here. Any other boolean key returns its default, and
        // writes to it are dropped.
        override fun getBoolean(key: String, defValue: Boolean) =
            if (key == KEY_SHOW_UNMATCHED) showUnmatchedDevices.value else defValue

        override fun putBoolean(key: String, value: Boolean) {
            if (key == KEY_SHOW_UNMATCHED) setShowUnmatchedDevices(value)
        }

        // The scan mode is stored as an int but handed to the screen as a string; for example,
        // mode 2 becomes "2".
        override fun getString(key: String, defValue: String?) =
            if (key == KEY_SCANNER_MODE) scannerMode.value.toString() else defValue

        override fun putString(key: String, value: String?) {
            // Parsed back with toIntOrNull, so "2" stores 2, while null or non-numeric text is
            // ignored.
            if (key == KEY_SCANNER_MODE) value?.toIntOrNull()?.let { setScannerMode(it) }
        }
    }

    companion object {
        /**
         * These keys name stored values, so renaming one makes existing installs fall back to the
         * default.
         */
        private const val KEY_SHOW_UNMATCHED = "core.showunmatched.enabled"
        private const val KEY_SCANNER_MODE = "core.scanner.mode"
        private const val KEY_ONBOARDING_DONE = "core.onboarding.done"
    }
}
