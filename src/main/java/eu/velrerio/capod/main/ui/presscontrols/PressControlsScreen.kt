/*
 * Shows the end-call/mute-mic choice as two radio rows. Their selection comes only from the
 * setting the device reports through the view model's flow. A click builds the pair through
 * CallControlOptionClick and hands it to setEndCallMuteMic. The radio moves when the device's new
 * report arrives, not at the click.
 */
package eu.velrerio.capod.main.ui.presscontrols

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import eu.velrerio.capod.R
import eu.velrerio.capod.common.error.ErrorEventHandler
import eu.velrerio.capod.common.navigation.NavigationEventHandler
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting

/**
 * The press controls of a profile's device: the end-call/mute-mic card, whose two options the
 * device reports and the user chooses between.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PressControlsScreenHost(profileId: String, vm: PressControlsViewModel = hiltViewModel()) {
    // Hooked to the view model so that its error and navigation events are handled on this screen.
    ErrorEventHandler(vm)
    NavigationEventHandler(vm)
    // remember keyed on profileId builds the flow once per profile; without it, every
    // recomposition would make a new flow and restart collection. Until the first emission,
    // reported is null, and collection pauses while the lifecycle is below STARTED.
    val reported by remember(profileId) { vm.endCallMuteMic(profileId) }.collectAsStateWithLifecycle(initialValue = null)
    val select: (AapSetting.EndCallMuteMic.MuteMicMode, AapSetting.EndCallMuteMic.EndCallMode) -> Unit =
        { muteMic, endCall -> vm.setEndCallMuteMic(profileId, muteMic, endCall) }
    // Only DOUBLE_PRESS counts as option A; every other mute mode, and null, gives false.
    val isOptionA = reported?.muteMic == AapSetting.EndCallMuteMic.MuteMicMode.DOUBLE_PRESS
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.press_controls_title)) },
                navigationIcon = {
                    IconButton(onClick = { vm.navUp() }) {
                        Icon(Icons.AutoMirrored.Rounded.ArrowBack, stringResource(R.string.general_back_action))
                    }
                },
            )
        },
    ) { padding ->
        OutlinedCard(Modifier.padding(padding).padding(16.dp)) {
            Column(Modifier.padding(12.dp)) {
                Text(stringResource(R.string.device_settings_end_call_mute_mic_label))
                Text(stringResource(R.string.device_settings_end_call_mute_mic_description))
                // selectableGroup presents the two rows to accessibility services as one group of
                // choices.
                Column(Modifier.selectableGroup()) {
                    CallControlOption(
                        stringResource(R.string.device_settings_end_call_mute_mic_option_a_title),
                        stringResource(R.string.device_settings_end_call_mute_mic_option_a_subtitle),
                        selected = reported != null && isOptionA,
                        onClick = CallControlOptionClick(0, select),
                    )
                    CallControlOption(
                        stringResource(R.string.device_settings_end_call_mute_mic_option_b_title),
                        stringResource(R.string.device_settings_end_call_mute_mic_option_b_subtitle),
                        selected = reported != null && !isOptionA,
                        onClick = CallControlOptionClick(1, select),
                    )
                }
            }
        }
    }
}

@Composable
private fun CallControlOption(title: String, subtitle: String, selected: Boolean, onClick: () -> Unit) {
    // The whole row is the click target and carries the selected state; the RadioButton gets no
    // onClick, so it takes no clicks of its own.
    Row(
        Modifier.fillMaxWidth().selectable(selected, onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        Column {
            Text(title)
            Text(subtitle)
        }
    }
}
