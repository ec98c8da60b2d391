package eu.velrerio.capod.main.ui.overview

import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.review.FossReviewTool
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.common.upgrade.UpgradeRepo
import eu.velrerio.capod.main.core.GeneralSettings
import eu.velrerio.capod.main.core.PermissionTool
import eu.velrerio.capod.monitor.core.DeviceMonitor
import eu.velrerio.capod.monitor.core.MonitorModeResolver
import eu.velrerio.capod.monitor.core.battery.BatteryEstimator
import eu.velrerio.capod.monitor.core.worker.MonitorControl
import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * The view model of the Overview screen; the screen comes with its own work.
 */
class OverviewViewModel @Inject constructor(
    dispatcherProvider: DefaultDispatcherProvider,
    private val monitorControl: MonitorControl,
    private val deviceMonitor: DeviceMonitor,
    private val permissionTool: PermissionTool,
    private val generalSettings: GeneralSettings,
    private val upgradeRepo: UpgradeRepo,
    private val bluetoothManager: BluetoothManager2,
    private val profilesRepo: DeviceProfilesRepo,
    private val connectionManager: AapConnectionManager,
    private val modeResolver: MonitorModeResolver,
    private val batteryEstimator: BatteryEstimator,
    private val timeSource: DefaultTimeSource,
    private val reviewTool: FossReviewTool,
) : ViewModel4(dispatcherProvider)
