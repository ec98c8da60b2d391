/*
 * Renders the settings page through two layers: a stateless screen that takes the view model's
 * state and one callback per entry, and a host that wires those callbacks to the view model. The
 * host registers the error and navigation event handlers and collects the state flow. It draws
 * nothing until the first state arrives. In-app entries call navTo with a Nav destination, while
 * the wiki, changelog, translation and privacy entries open external pages through webpageTool.
 * The only state field the screen reads is the debug-mode flag, which the bug icon toggles.
 */
package eu.velrerio.capod.main.ui.settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.BugReport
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import eu.velrerio.capod.R
import eu.velrerio.capod.common.error.ErrorEventHandler
import eu.velrerio.capod.common.navigation.NavigationEventHandler
import eu.velrerio.capod.common.navigation.Nav

/**
 * Holds no state of its own, so every click only calls back out, and what is shown changes only
 * when the host passes a new state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    state: SettingsViewModel.State,
    onNavUp: () -> Unit,
    onGeneral: () -> Unit,
    onDeviceManager: () -> Unit,
    onUpgrade: () -> Unit,
    onSupport: () -> Unit,
    onWiki: () -> Unit,
    onChangelog: () -> Unit,
    onCrowdin: () -> Unit,
    onAcknowledgements: () -> Unit,
    onPrivacy: () -> Unit,
    onDebugModeChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Scaffold's inner padding is handed to the list as contentPadding, so the first entry
    // starts below the top bar instead of underneath it.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings_page_label)) },
                navigationIcon = {
                    IconButton(onClick = onNavUp) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                            contentDescription = stringResource(R.string.general_back_action),
                        )
                    }
                },
                actions = {
                    IconButton(onClick = { onDebugModeChange(!state.isDebugMode) }) {
                        // The click sends the inverse of state.isDebugMode, so with debug mode off
                        // it calls onDebugModeChange(true). A second tap sends the same value
                        // until an updated state comes back from the view model.
                        Icon(
                            imageVector = Icons.Rounded.BugReport,
                            contentDescription = null,
                        )
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = padding,
        ) {
            // Each entry is its own list item, and the page shows them in the order they are
            // declared here, so moving a block moves that entry on screen.
            item {
                AcknowledgementsCard(onClick = onAcknowledgements)
            }

            item {
                PrivacyPolicyCard(onClick = onPrivacy)
            }

            item {
                GeneralCard(onClick = onGeneral)
            }

            item {
                DeviceManagerCard(onClick = onDeviceManager)
            }

            item {
                UpgradeCard(onClick = onUpgrade)
            }

            item {
                SupportCard(onClick = onSupport)
            }

            item {
                WikiCard(onClick = onWiki)
            }

            item {
                ChangeLogCard(onClick = onChangelog)
            }

            item {
                TranslateCard(onClick = onCrowdin)
            }
        }
    }
}

@Composable
fun SettingsScreenHost(
    vm: SettingsViewModel = hiltViewModel(),
) {
    // These handlers are registered before the state is checked, so they run even while state is
    // still null and the screen is not drawn.
    ErrorEventHandler(vm)
    NavigationEventHandler(vm)

    // With initialValue null, the first composition has no state. Collection also pauses while the
    // lifecycle is below STARTED, so updates stop while the page is in the background.
    val state by vm.state.collectAsStateWithLifecycle(initialValue = null)

    // SettingsScreen, including its top bar, appears only after the flow emits a non-null state.
    // Until then, this host renders nothing.
    state?.let { safeState ->
        SettingsScreen(
            state = safeState,
            onNavUp = { vm.navUp() },
            onGeneral = { vm.navTo(Nav.Settings.General) },
            onDeviceManager = { vm.navTo(Nav.Main.DeviceManager) },
            onUpgrade = { vm.navTo(Nav.Main.Upgrade(manage = true)) },
            onSupport = { vm.navTo(Nav.Settings.Support) },
            onWiki = { vm.webpageTool.open("https://project.example/wiki") },
            onChangelog = { vm.webpageTool.open("https://project.example/changelog") },
            onCrowdin = { vm.webpageTool.open("https://project.example/translate") },
            onAcknowledgements = { vm.navTo(Nav.Settings.Acknowledgements) },
            onPrivacy = { vm.webpageTool.open("https://project.example/privacy") },
            onDebugModeChange = { vm.setDebugMode(it) },
        )
    }
}
