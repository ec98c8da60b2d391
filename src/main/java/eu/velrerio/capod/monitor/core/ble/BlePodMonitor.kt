package eu.velrerio.capod.monitor.core.ble

import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.bluetooth.BleScanner
import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.main.core.GeneralSettings
import eu.velrerio.capod.main.core.PermissionTool
import eu.velrerio.capod.pods.core.apple.ble.PodFactory
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Watches the BLE advertisements of the earbuds.
 */
class BlePodMonitor @Inject constructor(
    private val appScope: CoroutineScope,
    private val bleScanner: BleScanner,
    private val scanModeController: BleScanModeController,
    private val podFactory: PodFactory,
    private val timeSource: DefaultTimeSource,
    private val generalSettings: GeneralSettings,
    private val bluetoothManager: BluetoothManager2,
    private val permissionTool: PermissionTool,
    private val profilesRepo: DeviceProfilesRepo,
)
