/*
 * Runs one LE scan per collection. The callbacks convert results and push them through the shared
 * forwarder, and a child coroutine reads them back and sends them downstream. Cancelling the
 * collection stops the scan.
 */
package eu.velrerio.capod.common.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import eu.velrerio.capod.common.DefaultTimeSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Runs the BLE scans: while collected, an LE scan for Apple manufacturer data in the given mode,
 * whose results come through the [BleScanResultForwarder].
 */
class BleScanner @Inject constructor(
    private val context: Context,
    private val bluetoothManager: BluetoothManager2,
    private val forwarder: BleScanResultForwarder,
    private val timeSource: DefaultTimeSource,
) {
    @SuppressLint("MissingPermission")
    fun scan(scanMode: Int): Flow<BleScanResult> = callbackFlow {
        // UNDISPATCHED subscribes before startScan because the forwarder keeps no replay, and
        // every running scan also receives the results of all other scans.
        launch(start = CoroutineStart.UNDISPATCHED) { forwarder.results.collect { it.forEach { result -> send(result) } } }
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                forwarder.forward(listOfNotNull(convert(result)))
            }

            override fun onBatchScanResults(results: List<ScanResult>) {
                forwarder.forward(results.mapNotNull { convert(it) })
            }

            override fun onScanFailed(errorCode: Int) {
                // Closing with the error fails the collector, and awaitClose then stops the scan.
                close(IllegalStateException("BLE scan failed: $errorCode"))
            }
        }
        val scanner = bluetoothManager.scanner
        // An empty data array matches any advertisement that carries manufacturer data for this
        // company id.
        val filter = ScanFilter.Builder().setManufacturerData(APPLE_COMPANY_ID, byteArrayOf()).build()
        // With no scanner, as when Bluetooth is off, no scan starts and the flow emits nothing
        // until it is cancelled.
        scanner?.startScan(listOf(filter), ScanSettings.Builder().setScanMode(scanMode).build(), callback)
        awaitClose { scanner?.stopScan(callback) }
    }

    private fun convert(result: ScanResult): BleScanResult? {
        // A result without this company's data gives null and is dropped, and both timestamps are
        // taken at conversion.
        val data = result.scanRecord?.getManufacturerSpecificData(APPLE_COMPANY_ID) ?: return null
        return BleScanResult(result.device.address, result.rssi, data, timeSource.now(), timeSource.elapsedRealtime())
    }

    companion object {
        const val APPLE_COMPANY_ID = 0x004C
    }
}
