/*
 * Joins the BLE scan results with the AAP link states into the app's list of PodDevice, shared
 * among collectors with the latest list replayed. While the list is collected, AapLifecycleManager
 * keeps links open. Each new list is written to DeviceStateCache before it is sent on. join
 * decides which scanned pod stands for each profile and at which address its AAP state is looked
 * up.
 */
package eu.velrerio.capod.monitor.core

import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.monitor.core.aap.AapLifecycleManager
import eu.velrerio.capod.monitor.core.ble.BlePodMonitor
import eu.velrerio.capod.monitor.core.cache.DeviceStateCache
import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager
import eu.velrerio.capod.pods.core.apple.aap.AapPodState
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapCommand
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import eu.velrerio.capod.pods.core.DualPodDevice
import eu.velrerio.capod.pods.core.SinglePodDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import javax.inject.Inject

/**
 * The devices the app tracks, and the way to send them AAP commands. The devices are the pods the
 * BLE monitor sees, each joined to the profile it matches: a pod below its profile's minimum signal
 * quality is left out, and a profile without identity key goes to the strongest pod of its model.
 * A profiled pod is reached at its profile's bonded address, with what its AAP link reported; while
 * the devices are collected, the links are kept open and the [DeviceStateCache] follows them.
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
    val devices: Flow<List<PodDevice>> = channelFlow {
        // Runs in the channelFlow's scope, so links are kept only while the shared flow is active
        // and stop when the last subscriber leaves.
        launch { aapLifecycleManager.keepLinks() }
        combine(blePodMonitor.devices, aapConnectionManager.states) { seen, states -> join(seen, states) }
            .collectLatest {
                // The cache is updated before send, so a collector that reads DeviceStateCache
                // after receiving a list sees that list's state.
                stateCache.update(it, timeSource.now())
                send(it)
            }
    }.shareIn(appScope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Waits for the first list if none has been emitted yet; otherwise it uses the replayed latest
     * one.
     */
    suspend fun getDeviceForProfile(profileId: String): PodDevice? =
        devices.first().firstOrNull { it.profileId == profileId }

    private fun join(seen: List<eu.velrerio.capod.pods.core.PodDevice>, states: Map<String, AapPodState>): List<PodDevice> {
        // Pods without a profile are always kept. A profiled pod needs at least its profile's
        // minimum signal quality.
        val kept = seen.filter { device -> device.profile.let { it == null || device.signalQuality >= it.minimumSignalQuality } }
        // Only profiles without an identity key compete here. Per profile id the pod with the
        // highest RSSI wins; for example, two pods of profile P at -60 and -75 dBm leave the -60
        // one as P's device.
        val strongest = kept.filter { it.profile != null && it.profile?.identityKey == null }
            .groupBy { it.profile!!.id }
            .mapValues { (_, candidates) -> candidates.maxBy { it.rssi } }
        return kept.map { device ->
            val profile = device.profile?.takeIf { it.identityKey != null || strongest[it.id] === device }
            // A pod that lost its profile is copied with profile null, so its ble value no longer
            // claims the profile either. The -75 pod above comes out as an unprofiled PodDevice.
            val ble = when {
                profile == device.profile -> device
                device is DualPodDevice -> device.copy(profile = null)
                device is SinglePodDevice -> device.copy(profile = null)
                else -> device
            }
            // The profile's stored address takes precedence over the advertised one, and the AAP
            // state is looked up under that address. A pod without a profile uses its own address.
            val address = profile?.address ?: device.address
            PodDevice(profile?.id, address, aap = states[address], ble = ble, profile = profile)
        }
    }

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
