/*
 * Keeps the profiles in memory as a state flow, loaded once from the settings store at
 * construction. Every change is written back through that store before it is published. Readers
 * observe profiles or look one up by id, and save is the only way the shown code changes them.
 */
package eu.velrerio.capod.profiles.core

import android.content.Context
import eu.velrerio.capod.main.core.GeneralSettings
import eu.velrerio.capod.monitor.core.battery.BatteryDrainStore
import eu.velrerio.capod.monitor.core.cache.DeviceStateCache
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json

/**
 * The user's device profiles, in the order they were added, as [DeviceProfilesSettings] keeps them.
 */
class DeviceProfilesRepo @Inject constructor(
    private val appScope: CoroutineScope,
    private val context: Context,
    private val generalSettings: GeneralSettings,
    private val profilesSettings: DeviceProfilesSettings,
    private val stateCache: DeviceStateCache,
    private val drainStore: BatteryDrainStore,
    private val json: Json,
) {
    /**
     * After construction, save works from this flow's value and not from the store.
     */
    private val _profiles = MutableStateFlow(profilesSettings.load())
    val profiles: StateFlow<List<DeviceProfile>> = _profiles

    /**
     * Returns the first match, or null for an unknown id.
     */
    fun getProfile(id: String): DeviceProfile? = profiles.value.firstOrNull { it.id == id }

    /**
     * Stores the profile: it replaces the one with its id, or is added after the others.
     */
    @Synchronized
    fun save(profile: DeviceProfile) {
        // Runs under the synchronized lock, so two saves cannot both read the same list and lose
        // one another's change.
        val current = profiles.value
        val updated = if (current.any { it.id == profile.id }) {
            current.map { if (it.id == profile.id) profile else it }
        } else {
            current + profile
        }
        // Persisted before publishing. Example: saving id b into [a, b, c] replaces it in place
        // and gives [a, b', c], while a new id d gives [a, b, c, d].
        profilesSettings.save(updated)
        _profiles.value = updated
    }
}
