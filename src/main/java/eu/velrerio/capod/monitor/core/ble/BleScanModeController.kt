package eu.velrerio.capod.monitor.core.ble

import eu.velrerio.capod.common.AppForegroundState
import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Chooses the BLE scan mode.
 */
class BleScanModeController @Inject constructor(
    private val appScope: CoroutineScope,
    private val foregroundState: AppForegroundState,
    private val profilesRepo: DeviceProfilesRepo,
    private val bluetoothManager: BluetoothManager2,
)
