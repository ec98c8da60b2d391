package eu.velrerio.capod.common.navigation

/**
 * A place in the app's navigation graph; each one is a serializable [Nav] entry.
 */
interface NavigationDestination
