/*
 * Passes a view model's navigation events to the controller taken from LocalNavigationController.
 */
package eu.velrerio.capod.common.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import eu.velrerio.capod.common.uix.ViewModel4

/**
 * Hands the view model's navigation requests to the [NavigationController] of the composition.
 */
@Composable
fun NavigationEventHandler(vm: ViewModel4) {
    val controller = LocalNavigationController.current
    // Keyed on both values, so a new view model or controller cancels the old collection and
    // starts a new one; each event reaches only one collector.
    LaunchedEffect(vm, controller) {
        vm.navEvents.collect { event ->
            when (event) {
                is NavEvent.GoTo -> controller.goTo(event.destination)
                NavEvent.Up -> controller.up()
            }
        }
    }
}
