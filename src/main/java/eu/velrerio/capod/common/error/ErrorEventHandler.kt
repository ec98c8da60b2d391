/*
 * Collects a view model's error events while this composable is in the composition and shows the
 * latest one in an alert dialog until it is dismissed. An error that arrives while a dialog is
 * open replaces it rather than queuing behind it.
 */
package eu.velrerio.capod.common.error

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import eu.velrerio.capod.common.uix.ViewModel4

/**
 * Shows each error of the view model to the user, in a dialog with the error's message.
 */
@Composable
fun ErrorEventHandler(vm: ViewModel4) {
    // Held with remember only, so an open dialog does not survive a configuration change.
    var error by remember { mutableStateOf<Throwable?>(null) }
    LaunchedEffect(vm) {
        // Keyed on vm, so a different view model restarts collection; errors sent while nothing
        // collects wait in that view model's channel.
        vm.errorEvents.collect { error = it }
    }
    error?.let { shown ->
        AlertDialog(
            onDismissRequest = { error = null },
            confirmButton = {
                TextButton(onClick = { error = null }) { Text(stringResource(android.R.string.ok)) }
            },
            text = { Text(shown.message ?: shown.toString()) },
        )
    }
}
