/*
 * Shows the upgrade screen: a top bar with a back action, then either the active message or the
 * inactive message with an upgrade button. It connects the view model's error and navigation
 * events to their handlers. The body is drawn only once the Pro flag has arrived.
 */
package eu.velrerio.capod.common.upgrade.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import eu.velrerio.capod.R
import eu.velrerio.capod.common.error.ErrorEventHandler
import eu.velrerio.capod.common.navigation.NavigationEventHandler

/**
 * Whether Pro is active, and the action that opens the upgrade page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpgradeScreenHost(vm: UpgradeViewModel = hiltViewModel()) {
    ErrorEventHandler(vm)
    NavigationEventHandler(vm)
    // Starts as null and collects only while the lifecycle is at least started.
    val isPro by vm.isPro.collectAsStateWithLifecycle(initialValue = null)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.upgrades_label)) },
                navigationIcon = {
                    IconButton(onClick = { vm.navUp() }) {
                        // Back goes through navUp, which the NavigationEventHandler above turns
                        // into a call to NavigationController.up.
                        Icon(Icons.AutoMirrored.Rounded.ArrowBack, stringResource(R.string.general_back_action))
                    }
                },
            )
        },
    ) { padding ->
        val pro = isPro ?: return@Scaffold
        // Laid out only once isPro has a value; while it is null, the Scaffold shows the top bar
        // over an empty body.
        Column(Modifier.padding(padding).padding(16.dp)) {
            Text(stringResource(if (pro) R.string.upgrade_pro_active else R.string.upgrade_pro_inactive))
            if (!pro) {
                // Shown only while the user is not Pro. The button only opens a webpage, so the
                // screen changes only when the cache records an upgrade.
                Button(onClick = { vm.upgrade() }) { Text(stringResource(R.string.upgrade_action)) }
            }
        }
    }
}
