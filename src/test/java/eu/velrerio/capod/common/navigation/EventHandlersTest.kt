/*
 * Checks the Compose handlers that turn ViewModel4 events into visible effects.
 * NavigationEventHandler, with a NavigationController provided through LocalNavigationController
 * and bound to a real NavHostController, must move between two settings destinations on navTo and
 * navUp. ErrorEventHandler must show a failed launch's message until OK is pressed.
 */
package eu.velrerio.capod.common.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.error.ErrorEventHandler
import eu.velrerio.capod.common.uix.ViewModel4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventHandlersTest {

    @get:Rule
    val compose = createComposeRule()

    /**
     * A ViewModel4 with nothing added, which is enough to send navigation and error events.
     */
    private class TestViewModel : ViewModel4(DefaultDispatcherProvider())

    @Test
    fun `navTo and navUp of a ViewModel4 reach the NavigationController`() {
        val vm = TestViewModel()
        val controller = NavigationController()
        // Assigned during the first composition, so it is read only after setContent has run.
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            // Binds the NavigationController to the same NavHostController that NavHost uses, so
            // events act on the back stack that the assertions read.
            controller.setController(nav)
            CompositionLocalProvider(LocalNavigationController provides controller) {
                NavigationEventHandler(vm)
                NavHost(nav, startDestination = Nav.Settings.Index) {
                    composable<Nav.Settings.Index> { Text("index") }
                    composable<Nav.Settings.General> { Text("general") }
                }
            }
        }

        vm.navTo(Nav.Settings.General)
        // waitForIdle lets the handler receive the event and the navigation settle before the
        // current destination is read.
        compose.waitForIdle()
        assertTrue(nav.currentDestination!!.hasRoute<Nav.Settings.General>())

        vm.navUp()
        compose.waitForIdle()
        assertTrue(nav.currentDestination!!.hasRoute<Nav.Settings.Index>())
    }

    @Test
    fun `an error in a ViewModel4 launch is shown until dismissed`() {
        val vm = TestViewModel()
        compose.setContent { ErrorEventHandler(vm) }

        // The exception's message is the text the shown error is expected to carry.
        vm.launch { throw IllegalStateException("Device unreachable") }
        compose.onNodeWithText("Device unreachable").assertIsDisplayed()

        // Tapping OK must remove the message.
        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithText("Device unreachable").assertDoesNotExist()
    }
}
