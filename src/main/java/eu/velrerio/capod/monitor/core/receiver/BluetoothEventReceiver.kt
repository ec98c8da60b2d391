package eu.velrerio.capod.monitor.core.receiver

import android.content.Context
import android.content.Intent
import eu.velrerio.capod.monitor.core.worker.MonitorControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Receives the Bluetooth broadcasts: a device connecting, or Bluetooth turning on, starts the
 * monitor, which runs while a profiled device is connected.
 */
class BluetoothEventReceiver : Hilt_BluetoothEventReceiver() {
    lateinit var monitorControl: MonitorControl
    lateinit var appScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        appScope.launch { monitorControl.startMonitor() }
    }
}
