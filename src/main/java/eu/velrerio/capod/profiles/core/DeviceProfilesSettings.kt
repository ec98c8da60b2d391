/*
 * Serializes the whole profile list as one JSON string in private shared preferences, always read
 * and written as a whole.
 */
package eu.velrerio.capod.profiles.core

import android.content.Context
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * Where the device profiles are stored: one JSON list in the app's preferences.
 */
class DeviceProfilesSettings @Inject constructor(
    private val context: Context,
    private val json: Json,
) {
    private val preferences = context.getSharedPreferences("settings_profiles", Context.MODE_PRIVATE)

    /**
     * A missing key gives an empty list; malformed JSON makes decodeFromString throw.
     */
    fun load(): List<DeviceProfile> =
        preferences.getString(KEY_PROFILES, null)?.let { json.decodeFromString<List<DeviceProfile>>(it) } ?: emptyList()

    fun save(profiles: List<DeviceProfile>) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putString(KEY_PROFILES, json.encodeToString(profiles)).apply()
    }

    companion object {
        private const val KEY_PROFILES = "profiles"
    }
}
