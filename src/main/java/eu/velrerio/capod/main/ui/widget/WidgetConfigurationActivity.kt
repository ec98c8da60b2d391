/*
 * Shows the widget configuration screen once the Pro state is known. Paid users pick a profile and
 * a last-known placement; the view model stores them under the widget id, and the activity then
 * returns that id as its OK result. Unpaid users get a button that opens MainActivity on its
 * upgrade page.
 */
package eu.velrerio.capod.main.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import eu.velrerio.capod.R
import eu.velrerio.capod.common.debug.recording.ui.Hilt_RecorderActivity
import eu.velrerio.capod.common.theming.capodColorScheme
import eu.velrerio.capod.main.ui.MainActivity
import kotlinx.coroutines.launch

/**
 * The widget's configuration: which profile it shows and where its last known state goes. Unpaid,
 * it says that Pro is needed and offers the upgrade.
 */
class WidgetConfigurationActivity : Hilt_RecorderActivity(1) {

    private val vm: WidgetConfigurationViewModel by viewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Set before anything else, so leaving the screen by any path other than a successful save
        // reports a cancel. Under the app widget configuration contract, the launcher then drops
        // the new widget.
        setResult(RESULT_CANCELED)
        setContent {
            MaterialTheme(colorScheme = capodColorScheme(dark = false)) {
                // null until the first upgrade state arrives. The when below draws nothing in that
                // case, so neither screen flashes before the state is known.
                val isPro by vm.isPro.collectAsStateWithLifecycle(initialValue = null)
                when (isPro) {
                    true -> Configuration()
                    false -> Column(Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.widget_upgrade_needed))
                        Button(onClick = {
                            startActivity(Intent(this@WidgetConfigurationActivity, MainActivity::class.java).putExtra(MainActivity.EXTRA_OPEN_UPGRADE, true))
                        }) { Text(stringResource(R.string.upgrade_action)) }
                    }
                    null -> Unit
                }
            }
        }
    }

    @Composable
    private fun Configuration() {
        val profiles by vm.profiles.collectAsStateWithLifecycle()
        // Seeded once, from the profiles present at first composition. If the list is still empty
        // then, nothing is preselected, and Save does nothing until a profile is tapped.
        var profileId by remember { mutableStateOf(profiles.firstOrNull()?.id) }
        var placement by remember { mutableStateOf(LastKnownPlacement.OWN_LINE) }
        val placements = stringArrayResource(R.array.widget_placements)
        val scope = rememberCoroutineScope()
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.widget_profile_label))
            profiles.forEach { profile -> Choice(profile.label, profile.id == profileId) { profileId = profile.id } }
            Text(stringResource(R.string.widget_placement_label))
            // Labels are looked up by the enum's ordinal. The widget_placements array must
            // therefore list its entries in LastKnownPlacement's order and have at least as many
            // of them.
            LastKnownPlacement.entries.forEach { choice -> Choice(placements[choice.ordinal], choice == placement) { placement = choice } }
            Button(onClick = {
                val chosen = profileId ?: return@Button
                scope.launch {
                    // save returns false without Pro. The screen then stays open, and the result
                    // remains the cancel set in onCreate.
                    if (!vm.save(chosen, placement)) return@launch
                    // The OK result has to carry the widget id for the launcher to keep the
                    // widget.
                    setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, vm.widgetId))
                    finish()
                }
            }) { Text(stringResource(R.string.general_save_action)) }
        }
    }

    @Composable
    private fun Choice(label: String, selected: Boolean, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().selectable(selected, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            // onClick is null, so the whole row, through selectable, is the single click target.
            RadioButton(selected = selected, onClick = null)
            Text(label)
        }
    }
}
