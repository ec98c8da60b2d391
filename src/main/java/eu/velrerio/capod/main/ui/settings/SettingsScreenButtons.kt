/*
 * Provides one text button per settings entry. Each button shows a fixed string resource and
 * passes clicks straight to the callback it is given. SettingsScreen places each button in its own
 * list item and supplies the callbacks, so these composables hold no state and make no navigation
 * decisions.
 */
package eu.velrerio.capod.main.ui.settings

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.velrerio.capod.R

/**
 * Despite the Card names, each composable renders a plain TextButton with no card container around
 * it.
 */
@Composable
internal fun AcknowledgementsCard(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(stringResource(R.string.settings_acknowledgements_label))
    }
}

@Composable
internal fun PrivacyPolicyCard(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(stringResource(R.string.settings_privacy_policy_label))
    }
}

@Composable
internal fun GeneralCard(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(stringResource(R.string.general_settings_page_title))
    }
}

/**
 * The label comes from the profiles manage string, while the host wires this entry to the device
 * manager destination.
 */
@Composable
internal fun DeviceManagerCard(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(stringResource(R.string.profiles_manage_action))
    }
}

/**
 * The host routes this click to the upgrade destination with manage set to true.
 */
@Composable
internal fun UpgradeCard(
    onClick: () -> Unit,
) {
    TextButton(onClick = onClick) {
        Text(stringResource(R.string.upgrades_label))
    }
}

@Composable
internal fun SupportCard(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(stringResource(R.string.settings_support_label))
    }
}

@Composable
internal fun WikiCard(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(stringResource(R.string.settings_wiki_label))
    }
}

@Composable
internal fun ChangeLogCard(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(stringResource(R.string.settings_changelog_label))
    }
}

@Composable
internal fun TranslateCard(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(stringResource(R.string.settings_translate_label))
    }
}
