package eu.velrerio.capod.monitor.core.aap

import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.monitor.core.ble.BlePodMonitor
import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * Opens the AAP link to known devices.
 */
class AapAutoConnect @Inject constructor(
    private val connectionManager: AapConnectionManager,
    private val profilesRepo: DeviceProfilesRepo,
    private val bluetoothManager: BluetoothManager2,
    private val blePodMonitor: BlePodMonitor,
)
