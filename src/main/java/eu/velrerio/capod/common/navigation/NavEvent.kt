/*
 * Two requests a view model can emit: go to a destination, or go back one step.
 */
package eu.velrerio.capod.common.navigation

/**
 * A navigation request of a view model.
 */
sealed interface NavEvent {
    data class GoTo(val destination: NavigationDestination) : NavEvent

    data object Up : NavEvent
}
