/*
 * Keeps the recorded upgrade in a private preferences file and mirrors it in a state flow, loaded
 * once when the cache is created. save writes to both, so collectors of upgrade see the change at
 * once.
 */
package eu.velrerio.capod.common.upgrade.core

import android.content.Context
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.time.Instant
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * Stores the upgrade state of the FOSS build: the [FossUpgrade], if one was recorded, as JSON in
 * the app's preferences. Nothing in the app records one.
 */
class FossCache @Inject constructor(
    private val context: Context,
    private val json: Json,
) {
    private val preferences = context.getSharedPreferences("settings_foss", Context.MODE_PRIVATE)

    /**
     * Instant fields go through InstantAdapter: they are stored as the ISO-8601 text that
     * Instant.toString writes and read back with Instant.parse.
     */
    private val adapter = FossUpgradeJsonAdapter(Moshi.Builder().add(InstantAdapter).build())

    /**
     * Null when the key was never written.
     */
    private val _upgrade = MutableStateFlow(preferences.getString(KEY_UPGRADE, null)?.let { adapter.fromJson(it) })
    val upgrade: StateFlow<FossUpgrade?> = _upgrade

    fun save(upgrade: FossUpgrade) {
        // apply writes to disk in the background, and the flow is updated right after without
        // waiting for that write.
        preferences.edit().putString(KEY_UPGRADE, adapter.toJson(upgrade)).apply()
        _upgrade.value = upgrade
    }

    private object InstantAdapter {
        @ToJson
        fun toJson(instant: Instant): String = instant.toString()

        @FromJson
        fun fromJson(value: String): Instant = Instant.parse(value)
    }

    companion object {
        private const val KEY_UPGRADE = "foss.upgrade"
    }
}
