package eu.velrerio.capod.profiles.core

import android.content.Context
import eu.velrerio.capod.main.core.GeneralSettings
import eu.velrerio.capod.monitor.core.battery.BatteryDrainStore
import eu.velrerio.capod.monitor.core.cache.DeviceStateCache
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * The user's device profiles.
 */
class DeviceProfilesRepo @Inject constructor(
    private val appScope: CoroutineScope,
    private val context: Context,
    private val generalSettings: GeneralSettings,
    private val profilesSettings: DeviceProfilesSettings,
    private val stateCache: DeviceStateCache,
    private val drainStore: BatteryDrainStore,
    private val json: Json,
)
