/*
 * Combines the upgrade state, Bluetooth, the missing permissions and the monitored devices into
 * one State for the noise-control tile. A click on a Ready tile hands that state's address, mode
 * and cycle mask to AncTileSendCoordinator.
 */
package eu.velrerio.capod.main.ui.tile

import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.common.upgrade.UpgradeRepo
import eu.velrerio.capod.main.core.PermissionTool
import eu.velrerio.capod.monitor.core.DeviceMonitor
import eu.velrerio.capod.monitor.core.resolvedAncCycleMask
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The state the noise-control tile shows: the mode of the first profiled device with an AAP link;
 * unavailable without one, with Bluetooth off or a permission missing; the upgrade state unpaid.
 */
class AncTileStateStore @Inject constructor(
    private val appScope: CoroutineScope,
    private val deviceMonitor: DeviceMonitor,
    private val profilesRepo: DeviceProfilesRepo,
    private val upgradeRepo: UpgradeRepo,
    private val bluetoothManager: BluetoothManager2,
    private val permissionTool: PermissionTool,
    private val sendCoordinator: AncTileSendCoordinator,
) {
    sealed interface State {
        data object NotPro : State

        data object Unavailable : State

        /**
         * mode is null while the device's AAP link has reported no AncMode setting. cycleMask is
         * the cycle the device reported, or DEFAULT_CYCLE.
         */
        data class Ready(val label: String, val address: String, val mode: AapSetting.AncMode.Value?, val cycleMask: Int) : State
    }

    /**
     * Re-evaluated whenever any of the four sources emits. The tile takes the first entry in the
     * monitor's list that has both a profile and an AAP state, so with two such devices only the
     * earlier one is controlled.
     */
    val state: Flow<State> = combine(
        upgradeRepo.upgradeInfo,
        bluetoothManager.isBluetoothEnabled,
        permissionTool.missingPermissions,
        deviceMonitor.devices,
    ) { info, isEnabled, missing, devices ->
        val device = devices.firstOrNull { it.profile != null && it.aap != null }
        when {
            // Checked first, so an unpaid user sees NotPro even with Bluetooth off or no device
            // present.
            !info.isPro -> State.NotPro
            // A missing notification permission alone does not make the tile unavailable; any
            // other missing permission does.
            !isEnabled || missing.any { it != PermissionTool.Permission.POST_NOTIFICATIONS } || device == null -> State.Unavailable
            else -> State.Ready(
                device.profile!!.label,
                device.address,
                (device.aap!!.settings[AapSetting.AncMode::class] as? AapSetting.AncMode)?.current,
                device.resolvedAncCycleMask ?: DEFAULT_CYCLE,
            )
        }
    }

    fun onClick(state: State.Ready) = sendCoordinator.sendNext(state.address, state.mode, state.cycleMask)

    companion object {
        /** Noise cancellation, transparency and adaptive: the cycle while the device has not reported one. */
        const val DEFAULT_CYCLE = 0x0E
    }
}
