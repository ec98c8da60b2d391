/*
 * Reads the end-call/mute-mic setting of the device tied to a profile from the monitor's device
 * list. It writes a new pair back through the monitor after a Pro check. The read flow is how the
 * screen learns that the write took effect.
 */
package eu.velrerio.capod.main.ui.presscontrols

import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.common.navigation.Nav
import eu.velrerio.capod.common.upgrade.UpgradeRepo
import eu.velrerio.capod.common.upgrade.isProForUi
import eu.velrerio.capod.main.core.PermissionTool
import eu.velrerio.capod.monitor.core.DeviceMonitor
import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapCommand
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The view model of the PressControls screen: the end-call/mute-mic option the profile's device
 * reports, and choosing one, which needs Pro.
 */
class PressControlsViewModel @Inject constructor(
    dispatcherProvider: DefaultDispatcherProvider,
    private val deviceMonitor: DeviceMonitor,
    private val connectionManager: AapConnectionManager,
    private val upgradeRepo: UpgradeRepo,
    private val profilesRepo: DeviceProfilesRepo,
    private val permissionTool: PermissionTool,
) : ViewModel4(dispatcherProvider) {

    /** The option the device reported; null while it has not. */
    fun endCallMuteMic(profileId: String): Flow<AapSetting.EndCallMuteMic?> = deviceMonitor.devices.map { devices ->
        devices.firstOrNull { it.profileId == profileId }?.aap?.settings?.get(AapSetting.EndCallMuteMic::class)
            // Null when no device has the profile, when the device has no aap data, or when the
            // settings hold nothing of this class.
            as? AapSetting.EndCallMuteMic
    }

    fun setEndCallMuteMic(
        profileId: String,
        muteMic: AapSetting.EndCallMuteMic.MuteMicMode,
        endCall: AapSetting.EndCallMuteMic.EndCallMode,
    ) = launch {
        // Without Pro nothing is sent, and the user goes to the upgrade screen instead.
        if (!upgradeRepo.isProForUi()) {
            navTo(Nav.Main.Upgrade())
            return@launch
        }
        // The device is looked up when the coroutine runs; if no device is tied to the profile at
        // that moment, the click does nothing.
        val address = deviceMonitor.getDeviceForProfile(profileId)?.address ?: return@launch
        deviceMonitor.send(address, AapCommand.SetEndCallMuteMic(muteMic, endCall))
    }
}
