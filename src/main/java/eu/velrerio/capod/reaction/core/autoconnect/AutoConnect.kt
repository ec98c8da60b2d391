package eu.velrerio.capod.reaction.core.autoconnect

import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.common.bluetooth.NudgeCapabilityStore
import eu.velrerio.capod.monitor.core.DeviceMonitor
import javax.inject.Inject

/**
 * Connects the earbuds when they are taken out.
 */
class AutoConnect @Inject constructor(
    private val bluetoothManager: BluetoothManager2,
    private val deviceMonitor: DeviceMonitor,
    private val nudgeStore: NudgeCapabilityStore,
)
