/*
 * Checks the settings index that the toolbar menu opens. Each entry must reach its screen, with
 * back returning to the index, and the web entries must start VIEW intents. The clickable icon
 * without a label must toggle debug mode in DebugSettings. Every test starts from the index opened
 * in openSettings and recognises it by its visible "Settings" text.
 */
package eu.velrerio.capod.main.ui.settings

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import eu.velrerio.capod.App
import eu.velrerio.capod.`DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
import eu.velrerio.capod.R
import eu.velrerio.capod.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsIndexTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun openSettings() {
        compose.activityRule.scenario.onActivity {
            // Performs the menu action directly, as a tap on the settings item would.
            it.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_action_settings, 0)
        }
        // Fails early if the index did not open, before any test step runs.
        compose.onNodeWithText("Settings").assertExists()
    }

    @Test
    fun `entries open their screens, and back returns to the settings`() {
        // Each label on the index is paired with the simple class name of the fragment it must
        // open.
        val entries = listOf(
            "General" to "GeneralSettingsFragment",
            "Device manager" to "DeviceManagerFragment",
            "Support" to "SupportFragment",
            "Acknowledgements" to "AcknowledgementsFragment",
        )
        for ((label, screen) in entries) {
            compose.onNodeWithText(label).performClick()
            compose.waitForIdle()
            // After the click, the activity's fragment manager must hold exactly that fragment and
            // nothing else.
            assertEquals(listOf(screen), compose.activity.supportFragmentManager.fragments.map { it.javaClass.simpleName })
            compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForIdle()
            // Back must return to the index each time, so that the next entry can be clicked.
            compose.onNodeWithText("Settings").assertExists()
        }
        compose.onNodeWithText("Upgrades").performClick()
        // Upgrades is not in the loop above; its page is checked by its text instead of by a
        // fragment class.
        compose.onNodeWithText("Pro is not active.").assertExists()
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // After leaving the upgrade page, the index's Back control closes the index.
        compose.onNodeWithContentDescription("Back").performClick()
        // The missing "Settings" text shows that the index has closed.
        compose.onNodeWithText("Settings").assertDoesNotExist()
    }

    @Test
    fun `web entries open their address`() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val entries = listOf(
            "Wiki" to "https://project.example/wiki",
            "Changelog" to "https://project.example/changelog",
            "Translate" to "https://project.example/translate",
            "Privacy policy" to "https://project.example/privacy",
        )
        // Each click must start a VIEW intent to its paired address. nextStartedActivity takes
        // that intent, so the next pass reads a new one.
        for ((label, url) in entries) {
            compose.onNodeWithText(label).performClick()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
    }

    @Test
    fun `the bug icon flips debug mode`() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val debugSettings = (app.generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`)
            .debugSettingsProvider.get()
        // Finds the bug icon as the clickable node with neither a content description nor a text.
        // A second node like that would make onNode fail.
        val bugIcon = hasClickAction() and SemanticsMatcher("has no label") {
            SemanticsProperties.ContentDescription !in it.config && SemanticsProperties.Text !in it.config
        }
        // Debug mode starts off in a new app.
        assertFalse(debugSettings.isDebugMode.value)
        compose.onNode(bugIcon, useUnmergedTree = false).performClick()
        // Waits for the toggle to reach DebugSettings and for the screen to recompose.
        compose.waitForIdle()
        assertTrue(debugSettings.isDebugMode.value)
        // The screen shows the new state: the next click turns debug mode off again.
        compose.onNode(bugIcon).performClick()
        compose.waitForIdle()
        assertFalse(debugSettings.isDebugMode.value)
    }
}
