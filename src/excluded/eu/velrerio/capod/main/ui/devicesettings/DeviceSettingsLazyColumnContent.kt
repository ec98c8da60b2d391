/*
 * Builds the scrollable body of the device settings screen. The constructor captures every value
 * and callback the list needs. When invoke is called during composition with the surrounding
 * padding, it creates a full-size LazyColumn whose content lambda is cached with remember. When
 * that lambda runs, it hands all captured values to deviceSettingsItems in one call. No state
 * lives here beyond the constructor properties, so what the list shows depends only on what the
 * caller passes in and on what deviceSettingsItems does with it.
 */
package eu.velrerio.capod.main.ui.devicesettings

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import eu.velrerio.capod.monitor.core.PodDevice
import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.pods.core.apple.ble.devices.airpods.HasStateDetectionAirPods

/**
 * Holds the list inputs as private read-only properties and adds no logic of its own. Each
 * property is used twice below: once as a remember key and once as an argument to
 * deviceSettingsItems. A new property has to go into both lists. Otherwise the cached lambda,
 * which closes over the instance it was first built from, keeps showing that instance's value when
 * a later instance differs only in the new property.
 */
class DeviceSettingsLazyColumnContent(
    private val context: Context,
    private val stateHolder: MutableState<*>,
    private val state: DeviceSettingsViewModel.State,
    private val device: PodDevice,
    private val features: PodModel.Features,
    private val pods: HasStateDetectionAirPods,
    private val label: String,
    private val items: List<*>,
    private val openPlayStore: () -> Unit,
    private val onDismissU2FDialog: () -> Unit,
    private val onConfirmU2FPairing: () -> Unit,
    private val onConfirmLongClickGesture: () -> Unit,
    private val onDismissUntrackedDialog: () -> Unit,
    private val onConfirmUntrackedReset: () -> Unit,
    private val onReportStandardPods: () -> Unit,
    private val onCreateNotificationChannel: (Nothing) -> Unit,
    private val onOpenNotificationSettings: (Nothing) -> Unit,
    private val onDeviceSettingsTipAction: (Nothing) -> Unit,
    private val onDeviceSettingsTipDismiss: (Nothing) -> Unit,
    private val onNotificationPermissionChange: (Nothing) -> Unit,
    private val onSpoofAirPodsGenChange: (Nothing) -> Unit,
    private val onStageManagerChange: (Nothing) -> Unit,
    private val onVolumeRestoreChange: (Nothing) -> Unit,
    private val onDnsResolverChange: (Nothing) -> Unit,
    private val onPairedPodLabelChanged: (Nothing) -> Unit,
    private val onPairedPodLabelCleared: (Nothing) -> Unit,
    private val onPairedPodLabelEditorDismissed: (Nothing) -> Unit,
    private val onConfigPrefetchEnabledChange: (Nothing) -> Unit,
    private val onConfigPrefetchIntervalChange: (Nothing) -> Unit,
    private val onConfigPrefetchRefreshChange: (Nothing) -> Unit,
    private val onConfigPrefetchNow: (Nothing) -> Unit,
    private val onMediaControlMethodChange: (Nothing) -> Unit,
    private val onOpenSystemDndSettings: (Nothing) -> Unit,
    private val onMetaDataChange: (Nothing) -> Unit,
    private val onDismissMetaDataHint: (Nothing) -> Unit,
    private val onAapInstallReferrerTipAction: (Nothing) -> Unit,
    private val onAapInstallReferrerTipDismiss: (Nothing) -> Unit,
    private val onAapGeneratorSettingChange: (Nothing) -> Unit,
    private val onAapGeneratorReset: (Nothing) -> Unit,
    private val onGeneratorHelpClear: (Nothing) -> Unit,
    private val onAbout: (Nothing) -> Unit,
    private val onRestartBle: (Nothing) -> Unit,
    private val onProcessing: (Nothing) -> Unit,
    private val onStartMonitor: (Nothing) -> Unit,
    private val onPermissionMissing: (Nothing) -> Unit,
    private val onPermissionAvailable: (Nothing) -> Unit,
    private val showFastPairHelpButton: Boolean,
    private val showPairedPodLabelSheet: Boolean,
    private val showAapGeneratorSettingsHelp: Boolean
) {
    // The operator lets a caller write content(padding) as if this object were a composable
    // function. The class itself is not composable, so building a new instance on each
    // recomposition is fine; the remember keys decide whether the list content is recreated, not
    // instance identity. Keys are compared with equals, so a caller that creates fresh lambda
    // instances every time changes the keys and rebuilds the content on each pass.
    @Composable
    operator fun invoke(values: PaddingValues) {
      // The list takes all available space. The incoming padding goes to contentPadding, which
      // pads the scrolled content rather than shrinking the list, so the first and last items
      // clear the padded edges while scrolling still runs to the list bounds.
      LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = values,
        // The list content is only rebuilt when one of the captured values changes
        content = remember<LazyListScope.() -> Unit>(
            device,
            state,
            pods,
            context,
            label,
            items,
            onCreateNotificationChannel,
            stateHolder,
            openPlayStore,
            onDismissU2FDialog,
            features,
            showFastPairHelpButton,
            onOpenNotificationSettings,
            onDeviceSettingsTipAction,
            onDeviceSettingsTipDismiss,
            onNotificationPermissionChange,
            onSpoofAirPodsGenChange,
            onStageManagerChange,
            onVolumeRestoreChange,
            onDnsResolverChange,
            onPairedPodLabelChanged,
            onPairedPodLabelCleared,
            onPairedPodLabelEditorDismissed,
            onConfigPrefetchEnabledChange,
            onConfirmU2FPairing,
            showPairedPodLabelSheet,
            onConfigPrefetchIntervalChange,
            onConfigPrefetchRefreshChange,
            onConfigPrefetchNow,
            onMediaControlMethodChange,
            onOpenSystemDndSettings,
            onMetaDataChange,
            onDismissMetaDataHint,
            onConfirmLongClickGesture,
            showAapGeneratorSettingsHelp,
            onAapInstallReferrerTipAction,
            onAapInstallReferrerTipDismiss,
            onAapGeneratorSettingChange,
            onAapGeneratorReset,
            onGeneratorHelpClear,
            onAbout,
            onDismissUntrackedDialog,
            onConfirmUntrackedReset,
            onRestartBle,
            onProcessing,
            onStartMonitor,
            onPermissionMissing,
            onPermissionAvailable,
            onReportStandardPods
        ) {
            {
                // Runs with the LazyListScope of the cached lambda as receiver, so whatever items
                // deviceSettingsItems adds land in this LazyColumn. Arguments are matched by
                // position, and the 49 values share few types: eight data values, seven () -> Unit
                // callbacks, thirty-one (Nothing) -> Unit callbacks and three Booleans. Swapping
                // two neighbours of the same type, such as onPairedPodLabelChanged and
                // onPairedPodLabelCleared, still compiles but miswires them. The keys above list
                // the same 49 values in another order, which is harmless as long as that order
                // stays fixed between compositions.
                deviceSettingsItems(
                    context,
                    stateHolder,
                    state,
                    device,
                    features,
                    pods,
                    label,
                    items,
                    openPlayStore,
                    onDismissU2FDialog,
                    onConfirmU2FPairing,
                    onConfirmLongClickGesture,
                    onDismissUntrackedDialog,
                    onConfirmUntrackedReset,
                    onReportStandardPods,
                    onCreateNotificationChannel,
                    onOpenNotificationSettings,
                    onDeviceSettingsTipAction,
                    onDeviceSettingsTipDismiss,
                    onNotificationPermissionChange,
                    onSpoofAirPodsGenChange,
                    onStageManagerChange,
                    onVolumeRestoreChange,
                    onDnsResolverChange,
                    onPairedPodLabelChanged,
                    onPairedPodLabelCleared,
                    onPairedPodLabelEditorDismissed,
                    onConfigPrefetchEnabledChange,
                    onConfigPrefetchIntervalChange,
                    onConfigPrefetchRefreshChange,
                    onConfigPrefetchNow,
                    onMediaControlMethodChange,
                    onOpenSystemDndSettings,
                    onMetaDataChange,
                    onDismissMetaDataHint,
                    onAapInstallReferrerTipAction,
                    onAapInstallReferrerTipDismiss,
                    onAapGeneratorSettingChange,
                    onAapGeneratorReset,
                    onGeneratorHelpClear,
                    onAbout,
                    onRestartBle,
                    onProcessing,
                    onStartMonitor,
                    onPermissionMissing,
                    onPermissionAvailable,
                    showFastPairHelpButton,
                    showPairedPodLabelSheet,
                    showAapGeneratorSettingsHelp
                )
            }
        })
    }
}
