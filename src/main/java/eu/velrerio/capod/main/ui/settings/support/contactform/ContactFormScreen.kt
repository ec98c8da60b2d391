/*
 * Holds the draft description and a refused flag in saved state, and asks the view model to send
 * when the button is pressed; the view model's answer decides whether the field shows its error.
 */
package eu.velrerio.capod.main.ui.settings.support.contactform

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import eu.velrerio.capod.R
import eu.velrerio.capod.common.error.ErrorEventHandler
import eu.velrerio.capod.common.navigation.NavigationEventHandler

/**
 * The contact form: a description and the action that sends it by email.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactFormScreenHost(vm: ContactFormViewModel = hiltViewModel()) {
    ErrorEventHandler(vm)
    NavigationEventHandler(vm)
    // rememberSaveable keeps the draft across configuration changes and process recreation.
    var description by rememberSaveable { mutableStateOf("") }
    // True only after a refused send; any edit clears it, so the error vanishes as soon as the
    // user types.
    var refused by rememberSaveable { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.contact_form_title)) },
                navigationIcon = {
                    IconButton(onClick = { vm.navUp() }) {
                        Icon(Icons.AutoMirrored.Rounded.ArrowBack, stringResource(R.string.general_back_action))
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            // isError and supportingText both follow refused, so the error state and its message
            // appear and clear together.
            OutlinedTextField(
                value = description,
                onValueChange = {
                    description = it
                    refused = false
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.contact_form_description_label)) },
                isError = refused,
                supportingText = { if (refused) Text(stringResource(R.string.contact_form_description_error)) },
            )
            // send runs synchronously on the click: blank or whitespace-only text returns false
            // and sets refused, and anything else clears it. The draft stays after a send, so a
            // second click sends a second email.
            Button(onClick = { refused = !vm.send(description) }) { Text(stringResource(R.string.contact_form_send_action)) }
        }
    }
}
