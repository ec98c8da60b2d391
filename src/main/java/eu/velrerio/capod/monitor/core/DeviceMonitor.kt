package eu.velrerio.capod.monitor.core

import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.monitor.core.aap.AapLifecycleManager
import eu.velrerio.capod.monitor.core.ble.BlePodMonitor
import eu.velrerio.capod.monitor.core.cache.DeviceStateCache
import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapCommand
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * The devices the app tracks, and the way to send them AAP commands. Devices are added by the
 * BLE monitor, which comes with its own work.
 */
class DeviceMonitor @Inject constructor(
    private val appScope: CoroutineScope,
    private val blePodMonitor: BlePodMonitor,
    private val aapConnectionManager: AapConnectionManager,
    private val bluetoothManager: BluetoothManager2,
    private val stateCache: DeviceStateCache,
    private val profilesRepo: DeviceProfilesRepo,
    private val aapLifecycleManager: AapLifecycleManager,
    private val timeSource: DefaultTimeSource,
) {
    private val _devices = MutableStateFlow<List<PodDevice>>(emptyList())
    val devices: StateFlow<List<PodDevice>> = _devices

    suspend fun getDeviceForProfile(profileId: String): PodDevice? =
        devices.value.firstOrNull { it.profileId == profileId }

    /**
     * Returns whether the command went out over the device's AAP link.
     */
    suspend fun send(address: String, command: AapCommand): Boolean = aapConnectionManager.send(address, command)
}

/**
 * The listening-mode cycle the device reported over its AAP link, if it did.
 */
val PodDevice.resolvedAncCycleMask: Int?
    get() = (aap?.settings?.get(AapSetting.ListeningModeCycle::class) as? AapSetting.ListeningModeCycle)?.mask
