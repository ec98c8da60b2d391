/*
 * Maps the app's foreground state to a scan mode for BlePodMonitor, which takes the higher of this
 * mode and the stored one.
 */
package eu.velrerio.capod.monitor.core.ble

import android.bluetooth.le.ScanSettings
import eu.velrerio.capod.common.AppForegroundState
import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Chooses the BLE scan mode: low latency while the app is in the foreground, low power otherwise;
 * [modes] are the ones the scanner offers, from the least power to the most.
 */
class BleScanModeController @Inject constructor(
    private val appScope: CoroutineScope,
    private val foregroundState: AppForegroundState,
    private val profilesRepo: DeviceProfilesRepo,
    private val bluetoothManager: BluetoothManager2,
) {
    /**
     * distinctUntilChanged passes on only actual switches between foreground and background.
     */
    val scanMode: Flow<Int> = foregroundState.isForeground
        .map { if (it) ScanSettings.SCAN_MODE_LOW_LATENCY else ScanSettings.SCAN_MODE_LOW_POWER }
        .distinctUntilChanged()

    /**
     * The constants' numeric values rise in this same order, which is what lets BlePodMonitor
     * compare modes with maxOf.
     */
    val modes = listOf(ScanSettings.SCAN_MODE_LOW_POWER, ScanSettings.SCAN_MODE_BALANCED, ScanSettings.SCAN_MODE_LOW_LATENCY)
}
