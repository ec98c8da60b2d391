/*
 * Holds the NavController that a composition registers and turns goTo and up requests into
 * navigation calls. Both do nothing while no controller is registered. As a singleton, one
 * instance is shared by every caller.
 */
package eu.velrerio.capod.common.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavController
import eu.velrerio.capod.common.debug.logging.Logging
import eu.velrerio.capod.common.debug.logging.logTag
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Carries out navigation requests on the app's NavController, which the activity hands over
 * while it is shown.
 */
@Singleton
class NavigationController @Inject constructor() {
    /**
     * Set and cleared by the activity's composition; it is null between disposal and the next
     * registration.
     */
    private var navController: NavController? = null

    fun setController(controller: NavController?) {
        navController = controller
    }

    /**
     * A destination whose screen the graph does not have yet is logged and left alone. Going to
     * the overview, the start, clears what was before it.
     */
    fun goTo(destination: NavigationDestination) {
        val controller = navController ?: return
        // Looks up the graph node for the destination's class, so a destination missing from the
        // NavHost is skipped rather than navigated to.
        if (controller.graph.findNode(destination::class) == null) {
            if (Logging.hasReceivers) {
                Logging.logInternal(Logging.Priority.WARN, TAG, "No screen for $destination yet")
            }
            return
        }
        controller.navigate(destination) {
            // Popping up to the graph's own id, inclusive, empties the back stack. For example,
            // after going from Onboarding to Overview, back leaves the app instead of returning to
            // Onboarding.
            if (destination == Nav.Main.Overview) popUpTo(controller.graph.id) { inclusive = true }
        }
    }

    fun up() {
        navController?.navigateUp()
    }

    companion object {
        private val TAG = logTag("Navigation", "Controller")
    }
}

/**
 * This is a static local, so reading it where no provider sits above throws with this message.
 */
val LocalNavigationController = staticCompositionLocalOf<NavigationController> {
    error("No NavigationController provided")
}
