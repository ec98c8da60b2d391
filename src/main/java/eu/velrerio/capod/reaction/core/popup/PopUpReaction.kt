package eu.velrerio.capod.reaction.core.popup

import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.monitor.core.DeviceMonitor
import javax.inject.Inject

/**
 * Shows the pop-up when a case is opened.
 */
class PopUpReaction @Inject constructor(
    private val deviceMonitor: DeviceMonitor,
    private val bluetoothManager: BluetoothManager2,
    private val timeSource: DefaultTimeSource,
)
