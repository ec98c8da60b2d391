/*
 * Declares the app's navigation destinations as serializable types grouped under Main and
 * Settings; data objects are screens without arguments, and data classes carry their arguments as
 * serializable fields.
 */
package eu.velrerio.capod.common.navigation

import kotlinx.serialization.Serializable

object Nav {

    object Main {

        @Serializable
        data object DeviceManager : NavigationDestination

        @Serializable
        data class DeviceProfileCreation(
            val profileId: String? = null,
        ) : NavigationDestination

        @Serializable
        data class DeviceSettings(val profileId: String) : NavigationDestination

        @Serializable
        data object Onboarding : NavigationDestination

        @Serializable
        data object Overview : NavigationDestination

        @Serializable
        data class PressControls(val profileId: String) : NavigationDestination

        @Serializable
        data object TroubleShooter : NavigationDestination

        @Serializable
        data class Upgrade(
            val manage: Boolean = false,
            val forced: Boolean = false,
        ) : NavigationDestination
    }

    object Settings {

        @Serializable
        data object Acknowledgements : NavigationDestination

        @Serializable
        data object ContactSupport : NavigationDestination

        @Serializable
        data object General : NavigationDestination

        @Serializable
        data object Index : NavigationDestination

        @Serializable
        data object Support : NavigationDestination
    }
}
