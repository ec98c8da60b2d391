/*
 * Turns the monitor's stream of device lists into a stream of case-opening events, one per profile
 * and opening.
 */
package eu.velrerio.capod.reaction.core.popup

import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.monitor.core.DeviceMonitor
import eu.velrerio.capod.monitor.core.PodDevice
import eu.velrerio.capod.pods.core.DualPodDevice
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Reports when the case of a profiled device goes from closed to open: the device then, as the
 * pop-up shows it.
 */
class PopUpReaction @Inject constructor(
    private val deviceMonitor: DeviceMonitor,
    private val bluetoothManager: BluetoothManager2,
    private val timeSource: DefaultTimeSource,
) {
    val openedCases: Flow<PodDevice> = flow {
        // Last lid state per profile id. It is created inside the flow block, so each collector
        // starts with an empty map.
        val lidOpen = mutableMapOf<String, Boolean>()
        deviceMonitor.devices.collect { devices ->
            for (device in devices) {
                val profileId = device.profileId ?: continue
                val open = (device.ble as? DualPodDevice)?.isCaseLidOpen ?: continue
                // Emits only on a change from closed to open. put returns the previous value,
                // which is null the first time, so a case already open when first seen emits
                // nothing. Example: false then true emits, and true then true does not. Devices
                // without a profile or without dual-pod data are skipped.
                if (lidOpen.put(profileId, open) == false && open) emit(device)
            }
        }
    }
}
