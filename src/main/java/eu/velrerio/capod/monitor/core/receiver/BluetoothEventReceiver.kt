package eu.velrerio.capod.monitor.core.receiver

import eu.velrerio.capod.monitor.core.worker.MonitorControl
import kotlinx.coroutines.CoroutineScope

/**
 * Receives the Bluetooth broadcasts; what it does with them comes with the monitor work.
 */
class BluetoothEventReceiver : Hilt_BluetoothEventReceiver() {
    lateinit var monitorControl: MonitorControl
    lateinit var appScope: CoroutineScope
}
