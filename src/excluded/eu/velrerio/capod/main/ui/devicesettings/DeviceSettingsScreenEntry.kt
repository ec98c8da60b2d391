/*
 * Bundles everything the device settings screen needs into one object whose composable invoke
 * forwards it, unchanged and in the same order, to DeviceSettingsScreen. The instance keeps no
 * state of its own and caches nothing. Values are fixed at construction, so new input means
 * building a new instance. The state may be null and is passed through as is, leaving any handling
 * of that case to DeviceSettingsScreen.
 */
package eu.velrerio.capod.main.ui.devicesettings

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * The 42 constructor parameters are declared in exactly the order the forwarding call uses them,
 * so the call below can be checked against this list line by line. Callbacks that take no argument
 * are typed () -> Unit and the others (Nothing) -> Unit; a changed type here has to agree with the
 * matching DeviceSettingsScreen parameter or the call stops compiling.
 */
class DeviceSettingsScreenEntry(
    private val state: DeviceSettingsViewModel.State?,
    private val snackbarHostState: SnackbarHostState,
    private val disableAnimations: Boolean,
    private val onPopNavStack: (Nothing) -> Unit,
    private val onOpenGithub: () -> Unit,
    private val onOpenPlayStore: (Nothing) -> Unit,
    private val onDetailAction: (Nothing) -> Unit,
    private val onDetailDismiss: (Nothing) -> Unit,
    private val onDismissWarning: (Nothing) -> Unit,
    private val onRequestAction: (Nothing) -> Unit,
    private val onDeviceSettingsTipOnlyDismiss: (Nothing) -> Unit,
    private val onDeviceSettingsTipAction: (Nothing) -> Unit,
    private val onAutoConnectSettingsTipDismiss: (Nothing) -> Unit,
    private val onAutoConnectSettingsTipAction: (Nothing) -> Unit,
    private val onUpdateDevice: (Nothing) -> Unit,
    private val onAboutDismiss: (Nothing) -> Unit,
    private val onThanks: (Nothing) -> Unit,
    private val onAutoConnectToggle: (Nothing) -> Unit,
    private val onCheckGithub: (Nothing) -> Unit,
    private val onCheckPlayStore: (Nothing) -> Unit,
    private val onRequestAutoConnectPermission: (Nothing) -> Unit,
    private val onSettings: () -> Unit,
    private val onRequestIgnoreBattery: () -> Unit,
    private val onConfigureDevices: () -> Unit,
    private val onOpenAutoConnectSettings: () -> Unit,
    private val onRequestPermissions: (Nothing) -> Unit,
    private val onProtect: (Nothing) -> Unit,
    private val onAutoConnectConfig: (Nothing) -> Unit,
    private val onAutoConnectConfigAirPodsClassic: (Nothing) -> Unit,
    private val onForgetDevice: (Nothing) -> Unit,
    private val onUntrackedDetailValueChanged: (Nothing) -> Unit,
    private val onUntrackedDetailResetRequest: (Nothing) -> Unit,
    private val onCreateChannel: (Nothing) -> Unit,
    private val onOpenChannels: (Nothing) -> Unit,
    private val onNotificationPermissionChanged: (Nothing) -> Unit,
    private val onStartMonitor: (Nothing) -> Unit,
    private val onPermissionActionMissing: (Nothing) -> Unit,
    private val onPermissionActionAvailable: (Nothing) -> Unit,
    private val onEmergencyOverlayConfirm: () -> Unit,
    private val onForcedActivationConfirm: () -> Unit,
    private val onChange: (Nothing) -> Unit,
    private val onAction: () -> Unit
) {
    // Re-runs the screen with the same arguments when its scope is recomposed
    @Composable
    operator fun invoke() {
        // All 42 values are passed by position. Many share a type: onSettings,
        // onRequestIgnoreBattery, onConfigureDevices and onOpenAutoConnectSettings are all () ->
        // Unit, so exchanging two of them still compiles and only shows up when the wrong action
        // runs. Any change to the parameters of DeviceSettingsScreen needs the same change here
        // and in the constructor. The trailing comma after onAction is allowed by Kotlin and has
        // no effect.
        DeviceSettingsScreen(
            state,
            snackbarHostState,
            disableAnimations,
            onPopNavStack,
            onOpenGithub,
            onOpenPlayStore,
            onDetailAction,
            onDetailDismiss,
            onDismissWarning,
            onRequestAction,
            onDeviceSettingsTipOnlyDismiss,
            onDeviceSettingsTipAction,
            onAutoConnectSettingsTipDismiss,
            onAutoConnectSettingsTipAction,
            onUpdateDevice,
            onAboutDismiss,
            onThanks,
            onAutoConnectToggle,
            onCheckGithub,
            onCheckPlayStore,
            onRequestAutoConnectPermission,
            onSettings,
            onRequestIgnoreBattery,
            onConfigureDevices,
            onOpenAutoConnectSettings,
            onRequestPermissions,
            onProtect,
            onAutoConnectConfig,
            onAutoConnectConfigAirPodsClassic,
            onForgetDevice,
            onUntrackedDetailValueChanged,
            onUntrackedDetailResetRequest,
            onCreateChannel,
            onOpenChannels,
            onNotificationPermissionChanged,
            onStartMonitor,
            onPermissionActionMissing,
            onPermissionActionAvailable,
            onEmergencyOverlayConfirm,
            onForcedActivationConfirm,
            onChange,
            onAction,
        )
    }
}
