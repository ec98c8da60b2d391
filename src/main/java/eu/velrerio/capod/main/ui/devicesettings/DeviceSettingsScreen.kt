/*
 * Shows a profile's device settings as one scrolling list built from the view model's state. The
 * list holds a radio row for each noise-control mode, a switch for Allow Off, a checkbox for each
 * mode in the listening-mode cycle, and a button to the press controls. Every control is drawn
 * from the state and only sends a request through the view model, so a row changes only when a new
 * state carrying the device's value arrives. Nothing below the top bar is drawn until the first
 * state has arrived.
 */
package eu.velrerio.capod.main.ui.devicesettings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import eu.velrerio.capod.R
import eu.velrerio.capod.common.error.ErrorEventHandler
import eu.velrerio.capod.common.navigation.NavigationEventHandler
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapCommand
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting

/**
 * The settings the device of a profile reported over its AAP link: the noise-control mode, the
 * Allow Off option and the listening-mode cycle, each changed through the view model, and the way
 * to the press controls.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeviceSettingsScreenHost(vm: DeviceSettingsViewModel = hiltViewModel()) {
    ErrorEventHandler(vm)
    NavigationEventHandler(vm)
    // Starts as null, so the title falls back to the generic one and the body stays empty until
    // the view model emits. Collection pauses while the screen is below the started lifecycle
    // state.
    val state by vm.state.collectAsStateWithLifecycle(initialValue = null)
    // Both mode lists below index this array by AapSetting.AncMode.Value ordinal. The array
    // therefore needs one entry per enum value, in enum order, or composing a row throws.
    val modeLabels = stringArrayResource(R.array.device_settings_anc_modes)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(state?.label ?: stringResource(R.string.device_settings_title)) },
                navigationIcon = {
                    IconButton(onClick = { vm.navUp() }) {
                        Icon(Icons.AutoMirrored.Rounded.ArrowBack, stringResource(R.string.general_back_action))
                    }
                },
            )
        },
    ) { padding ->
        val current = state ?: return@Scaffold
        LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
            // The notice only sits above the controls, which stay shown and usable while the link
            // is down.
            if (!current.isLinked) item { SettingsText(stringResource(R.string.device_settings_not_linked)) }
            item { SettingsText(stringResource(R.string.device_settings_anc_label)) }
            AapSetting.AncMode.Value.entries.forEach { mode ->
                item {
                    // A null ancMode matches no mode, so every radio button stays off.
                    val selected = current.ancMode == mode
                    Row(
                        Modifier.fillMaxWidth().selectable(selected, onClick = { vm.send(AapCommand.SetAncMode(mode)) })
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With a null onClick the button is only drawn; the selectable row is the
                        // single touch target and sends SetAncMode.
                        RadioButton(selected = selected, onClick = null)
                        Text(modeLabels[mode.ordinal])
                    }
                }
            }
            item {
                // A null isAllowOffEnabled shows as off, and toggling it then asks for true.
                Row(
                    Modifier.fillMaxWidth().toggleable(current.isAllowOffEnabled == true, onValueChange = { vm.setAllowOffOption(it) })
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(stringResource(R.string.device_settings_allow_off_label), Modifier.weight(1f))
                    Switch(checked = current.isAllowOffEnabled == true, onCheckedChange = null)
                }
            }
            item { SettingsText(stringResource(R.string.device_settings_cycle_label)) }
            AapSetting.AncMode.Value.entries.forEach { mode ->
                item {
                    // Each mode gets one bit by ordinal: ordinal 0 is 1, ordinal 2 is 4. A null
                    // cycle counts as 0, so all boxes are unchecked. A toggle flips only this bit
                    // in the mask as last shown. For example, mask 5 (0b101) with ordinal 1 gives
                    // bit 2, and 5 xor 2 = 7 is sent through sendProCommand.
                    val bit = 1 shl mode.ordinal
                    val mask = current.listeningModeCycle ?: 0
                    Row(
                        Modifier.fillMaxWidth().toggleable(mask and bit != 0, onValueChange = {
                            vm.sendProCommand(AapCommand.SetListeningModeCycle(mask xor bit))
                        }).padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = mask and bit != 0, onCheckedChange = null)
                        Text(stringResource(R.string.device_settings_cycle_mode, modeLabels[mode.ordinal]))
                    }
                }
            }
            // The press-controls button is left out while the state carries no profile id.
            current.profileId?.let { profileId ->
                item {
                    TextButton(onClick = { vm.openPressControls(profileId) }) {
                        Text(stringResource(R.string.device_settings_press_controls_action))
                    }
                }
            }
        }
    }
}

/**
 * Heading or notice text with the list's 16 dp padding.
 */
@Composable
private fun SettingsText(text: String) {
    Text(text, Modifier.padding(16.dp))
}
