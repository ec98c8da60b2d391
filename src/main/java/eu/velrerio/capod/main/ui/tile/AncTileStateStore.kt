package eu.velrerio.capod.main.ui.tile

import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.common.upgrade.UpgradeRepo
import eu.velrerio.capod.main.core.PermissionTool
import eu.velrerio.capod.monitor.core.DeviceMonitor
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The state the noise-control tile shows.
 */
class AncTileStateStore @Inject constructor(
    private val appScope: CoroutineScope,
    private val deviceMonitor: DeviceMonitor,
    private val profilesRepo: DeviceProfilesRepo,
    private val upgradeRepo: UpgradeRepo,
    private val bluetoothManager: BluetoothManager2,
    private val permissionTool: PermissionTool,
    private val sendCoordinator: AncTileSendCoordinator,
)
