package eu.velrerio.capod.main.ui.presscontrols

import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.common.upgrade.UpgradeRepo
import eu.velrerio.capod.main.core.PermissionTool
import eu.velrerio.capod.monitor.core.DeviceMonitor
import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * The view model of the PressControls screen; the screen comes with its own work.
 */
class PressControlsViewModel @Inject constructor(
    dispatcherProvider: DefaultDispatcherProvider,
    private val deviceMonitor: DeviceMonitor,
    private val connectionManager: AapConnectionManager,
    private val upgradeRepo: UpgradeRepo,
    private val profilesRepo: DeviceProfilesRepo,
    private val permissionTool: PermissionTool,
) : ViewModel4(dispatcherProvider)
