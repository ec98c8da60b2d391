package eu.velrerio.capod.common.bluetooth

import android.content.Context
import eu.velrerio.capod.common.DefaultTimeSource
import javax.inject.Inject

/**
 * Runs the BLE scans.
 */
class BleScanner @Inject constructor(
    private val context: Context,
    private val bluetoothManager: BluetoothManager2,
    private val forwarder: BleScanResultForwarder,
    private val timeSource: DefaultTimeSource,
)
