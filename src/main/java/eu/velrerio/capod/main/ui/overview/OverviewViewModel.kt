/*
 * Builds the overview's card list, one list per emission, by combining the permission, Bluetooth,
 * profile, device and settings flows. It also starts the monitor when it is created. Taps on a
 * grant button pass through a buffered channel, which the screen collects and turns into system
 * dialogs. Pod cards for profiled devices come first, in profile order. Unmatched devices follow
 * their card only while its toggle is on.
 */
package eu.velrerio.capod.main.ui.overview

import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.debug.DebugSettings
import eu.velrerio.capod.common.navigation.Nav
import eu.velrerio.capod.common.review.FossReviewTool
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.common.upgrade.UpgradeRepo
import eu.velrerio.capod.main.core.GeneralSettings
import eu.velrerio.capod.main.core.PermissionTool
import eu.velrerio.capod.main.ui.overview.cards.BluetoothDisabledCardVH
import eu.velrerio.capod.main.ui.overview.cards.MonitoringActiveCardVH
import eu.velrerio.capod.main.ui.overview.cards.NoProfilesCardVH
import eu.velrerio.capod.main.ui.overview.cards.PermissionCardVH
import eu.velrerio.capod.main.ui.overview.cards.UnmatchedDevicesCardVH
import eu.velrerio.capod.main.ui.overview.cards.pods.`DualPodsCardVH$Item`
import eu.velrerio.capod.main.ui.overview.cards.pods.`PodDeviceVH$DeviceItem`
import eu.velrerio.capod.main.ui.overview.cards.pods.`PodDeviceVH$Item`
import eu.velrerio.capod.monitor.core.DeviceMonitor
import eu.velrerio.capod.monitor.core.MonitorModeResolver
import eu.velrerio.capod.monitor.core.PodDevice
import eu.velrerio.capod.monitor.core.battery.BatteryEstimator
import eu.velrerio.capod.monitor.core.worker.MonitorControl
import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager
import eu.velrerio.capod.pods.core.DualPodDevice
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The view model of the Overview screen: the monitoring-active card while the monitor runs, a card
 * per missing permission, the Bluetooth-disabled card, the no-profiles card, the pods matched to a
 * profile, and the unmatched-devices card whose toggle shows the others too. It starts the monitor.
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
    private val debugSettings: DebugSettings,
) : ViewModel4(dispatcherProvider) {

    /**
     * Runs once per instance, so starting the monitor is tied to the view model's creation, not to
     * the screen being visible.
     */
    init {
        monitorControl.startMonitor()
    }

    /**
     * trySend from a click never suspends, and a request that does not fit in the buffer is
     * dropped. Requests sent while the screen is stopped wait in the buffer until collection
     * resumes.
     */
    private val permissionRequestChannel = Channel<PermissionTool.Permission>(Channel.BUFFERED)

    /** The permissions whose grant action was used; the screen asks for them. */
    val permissionRequests: Flow<PermissionTool.Permission> = permissionRequestChannel.receiveAsFlow()

    /**
     * combine emits only after every source has emitted once, then again on each change of any
     * source. The three settings flows are first combined into a Triple, so the outer call takes
     * five sources.
     */
    val items: Flow<List<`OverviewAdapter$Item`>> = combine(
        permissionTool.missingPermissions,
        bluetoothManager.isBluetoothEnabled,
        profilesRepo.profiles,
        deviceMonitor.devices,
        combine(generalSettings.showUnmatchedDevices, debugSettings.isDebugMode, monitorControl.isMonitoring) { unmatched, debug, monitoring ->
            Triple(unmatched, debug, monitoring)
        },
    ) { missing, isBluetoothEnabled, profiles, devices, (showUnmatched, showDebug, isMonitoring) ->
        val now = timeSource.now()
        // Devices without ble data are dropped first, and the rest are split by whether a profile
        // is attached. For example, three devices with ble, one of them profiled, give one matched
        // and two unmatched.
        val (matched, unmatched) = devices.filter { it.ble != null }.partition { it.profile != null }
        buildList {
            if (isMonitoring) add(MonitoringActiveCardVH.Item)
            missing.forEach { add(PermissionCardVH.Item(it) { permission -> permissionRequestChannel.trySend(permission) }) }
            if (!isBluetoothEnabled) add(BluetoothDisabledCardVH.Item)
            if (profiles.isEmpty()) add(NoProfilesCardVH.Item { navTo(Nav.Main.DeviceManager) })
            // Sorted by the position of the device's profile in profiles; a profileId that is not
            // found gives -1 and sorts first. With profiles [A, B] and devices for B then A, the
            // card for A comes first.
            matched.sortedBy { device -> profiles.indexOfFirst { it.id == device.profileId } }
                .forEach { add(podItem(now, it, showDebug)) }
            if (unmatched.isNotEmpty()) {
                add(UnmatchedDevicesCardVH.Item(unmatched.size, showUnmatched) {
                    // Writes the inverse of the value in this emission; the list is rebuilt when
                    // the settings flow emits the new value.
                    generalSettings.setShowUnmatchedDevices(!showUnmatched)
                })
            }
            if (showUnmatched) unmatched.forEach { add(podItem(now, it, showDebug)) }
        }
    }

    /**
     * The !! holds because items passes only devices kept by its ble filter. A DualPodDevice gets
     * the dual item, and every other device gets the generic one.
     */
    private fun podItem(now: Instant, device: PodDevice, showDebug: Boolean): `PodDeviceVH$Item` = when (val ble = device.ble!!) {
        is DualPodDevice -> `DualPodsCardVH$Item`(now, ble, showDebug)
        else -> `PodDeviceVH$DeviceItem`(now, ble, showDebug)
    }

    fun onPodClick(item: `PodDeviceVH$Item`) {
        // Tapping a device that has no profile does nothing.
        item.device.profile?.let { navTo(Nav.Main.DeviceSettings(it.id)) }
    }

    /** Granting a permission does not announce itself: the screen has it looked at again. */
    fun recheckPermissions() = permissionTool.recheck()
}
