package eu.velrerio.capod.common.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavController
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Carries out navigation requests on the app's NavController, which the activity hands over
 * while it is shown.
 */
@Singleton
class NavigationController @Inject constructor() {
    private var navController: NavController? = null

    fun setController(controller: NavController?) {
        navController = controller
    }

    fun goTo(destination: NavigationDestination) {
        navController?.navigate(destination)
    }

    fun up() {
        navController?.navigateUp()
    }
}

val LocalNavigationController = staticCompositionLocalOf<NavigationController> {
    error("No NavigationController provided")
}
