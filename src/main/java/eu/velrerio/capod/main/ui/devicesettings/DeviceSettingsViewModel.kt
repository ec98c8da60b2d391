package eu.velrerio.capod.main.ui.devicesettings

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.velrerio.capod.common.coroutine.DispatcherProvider
import eu.velrerio.capod.common.navigation.Nav
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.common.upgrade.UpgradeRepo
import eu.velrerio.capod.common.upgrade.isProForUi
import eu.velrerio.capod.monitor.core.DeviceMonitor
import eu.velrerio.capod.monitor.core.resolvedAncCycleMask
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapCommand
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

@HiltViewModel
class DeviceSettingsViewModel @Inject constructor(
    handle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider,
    private val deviceMonitor: DeviceMonitor,
    private val upgradeRepo: UpgradeRepo,
) : ViewModel4(dispatcherProvider) {

    /**
     * Read from the navigation argument "profileId"; it stays null if the argument is absent.
     */
    private val targetProfileId: StateFlow<String?> = handle.getStateFlow("profileId", null)

    /**
     * The device of the target profile as the monitor sees it, with what its AAP link reported;
     * null settings were not reported (yet).
     */
    data class State(
        val profileId: String?,
        val label: String?,
        val isLinked: Boolean,
        val ancMode: AapSetting.AncMode.Value?,
        val isAllowOffEnabled: Boolean?,
        val listeningModeCycle: Int?,
    )

    val state: Flow<State> = combine(targetProfileId, deviceMonitor.devices) { profileId, devices ->
        val device = devices.firstOrNull { it.profileId != null && it.profileId == profileId }
        val settings = device?.aap?.settings.orEmpty()
        State(
            profileId = profileId,
            label = device?.profile?.label,
            isLinked = device?.aap != null,
            ancMode = (settings[AapSetting.AncMode::class] as? AapSetting.AncMode)?.current,
            isAllowOffEnabled = (settings[AapSetting.AllowOffOption::class] as? AapSetting.AllowOffOption)?.enabled,
            listeningModeCycle = device?.resolvedAncCycleMask,
        )
    }

    fun openPressControls(profileId: String) = navTo(Nav.Main.PressControls(profileId))

    /**
     * Sends an [AapCommand] to the device of the target profile.
     */
    fun send(command: AapCommand) {
        launch {
            sendInternal(command)
        }
    }

    /**
     * Like [send], but requires Pro; non-Pro users are sent to the upgrade screen.
     */
    fun sendProCommand(command: AapCommand) {
        launch {
            // The Pro check runs on every call, so losing Pro takes effect on the next command.
            if (!upgradeRepo.isProForUi()) {
                navTo(Nav.Main.Upgrade())
                return@launch
            }
            sendInternal(command)
        }
    }

    /**
     * "Allow Off" option commands require Pro. When disabling, the Off mode is
     * first removed from the listening mode cycle, then the option is turned off.
     */
    fun setAllowOffOption(enabled: Boolean) {
        launch {
            if (!upgradeRepo.isProForUi()) {
                navTo(Nav.Main.Upgrade())
                return@launch
            }
            if (enabled) {
                sendInternal(AapCommand.SetAllowOffOption(true))
                return@launch
            }

            // Disabling: silently strip the Off bit from the current ANC profile.
            val profileId = targetProfileId.value
            // With no profile id, no tracked device or no resolved mask, this falls back to 0x0F,
            // so the cycle sent is 0x0F and not 0x01 = 0x0E.
            val currentLevel = profileId
                ?.let { deviceMonitor.getDeviceForProfile(it) }
                ?.resolvedAncCycleMask
                ?: 0x0F

            // Bit 0 of the cycle mask is the Off mode
            val withoutOff = currentLevel and 0x01.inv()
            // The cycle must drop Off before the option is turned off. The Boolean results are
            // ignored, so the option is disabled even if this send fails.
            sendInternal(AapCommand.SetListeningModeCycle(withoutOff))
            sendInternal(AapCommand.SetAllowOffOption(false))
        }
    }

    /**
     * Returns the address of the device currently tracked for the target profile,
     * or null if there is none.
     */
    private suspend fun currentAddress(): String? {
        val profileId = targetProfileId.value ?: return null
        return deviceMonitor.getDeviceForProfile(profileId)?.address
    }

    private suspend fun sendInternal(command: AapCommand): Boolean {
        // Without a profile id or a tracked device the command is dropped and false is returned;
        // nothing is queued for later.
        val address = currentAddress() ?: return false
        return deviceMonitor.send(address, command)
    }
}
