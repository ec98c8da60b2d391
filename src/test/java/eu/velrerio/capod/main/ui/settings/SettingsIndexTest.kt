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
import eu.velrerio.capod.common.debug.logging.Logging
import eu.velrerio.capod.common.navigation.Nav
import eu.velrerio.capod.main.ui.MainActivity
import org.junit.After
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

    private val warnings = mutableListOf<String>()
    private val logger = Logging.Logger { priority, _, message ->
        if (priority == Logging.Priority.WARN) warnings += message
    }

    @Before
    fun openSettings() {
        Logging.install(logger)
        compose.activityRule.scenario.onActivity {
            it.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_action_settings, 0)
        }
        compose.onNodeWithText("Settings").assertExists()
    }

    @After
    fun remove() = Logging.remove(logger)

    @Test
    fun `entries with a destination hand it to the NavigationController`() {
        val entries = listOf(
            "General" to Nav.Settings.General,
            "Support" to Nav.Settings.Support,
            "Acknowledgements" to Nav.Settings.Acknowledgements,
        )
        for ((label, destination) in entries) {
            compose.onNodeWithText(label).performClick()
            compose.waitForIdle()
            assertEquals("No screen for $destination yet", warnings.last())
        }
        compose.onNodeWithContentDescription("Back").performClick()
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
        val bugIcon = hasClickAction() and SemanticsMatcher("has no label") {
            SemanticsProperties.ContentDescription !in it.config && SemanticsProperties.Text !in it.config
        }
        assertFalse(debugSettings.isDebugMode.value)
        compose.onNode(bugIcon, useUnmergedTree = false).performClick()
        compose.waitForIdle()
        assertTrue(debugSettings.isDebugMode.value)
        // The screen shows the new state: the next click turns debug mode off again.
        compose.onNode(bugIcon).performClick()
        compose.waitForIdle()
        assertFalse(debugSettings.isDebugMode.value)
    }
}
