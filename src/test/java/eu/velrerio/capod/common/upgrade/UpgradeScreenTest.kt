/*
 * Drives the upgrade page in the settings and the FossCache store behind it. The first test opens
 * settings through the toolbar menu and checks that the page shows no Pro and that its button
 * starts a VIEW intent. It then checks that an upgrade saved through the app's singleton FossCache
 * turns the page to Pro and reads back equal through a new FossCache. The second test writes
 * stored JSON without a reason straight into the preferences and expects building FossCache to
 * refuse it.
 */
package eu.velrerio.capod.common.upgrade

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.JsonDataException
import eu.velrerio.capod.App
import eu.velrerio.capod.`DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
import eu.velrerio.capod.R
import eu.velrerio.capod.common.upgrade.core.FossCache
import eu.velrerio.capod.common.upgrade.core.FossUpgrade
import eu.velrerio.capod.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class UpgradeScreenTest {

    /**
     * Starts MainActivity for each test and gives access to both its views and its Compose nodes.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * The app's singleton component, cast so that its providers hand out the instances the running
     * screens use.
     */
    private val singleton get() = app.generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`

    @Test
    fun `a fresh install is not Pro, the action opens the page, a stored upgrade is Pro`() {
        compose.activityRule.scenario.onActivity {
            // Opens settings by performing the menu action directly, as a tap on the toolbar item
            // would.
            it.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_action_settings, 0)
        }
        compose.onNodeWithText("Upgrades").performClick()
        compose.onNodeWithText("Pro is not active.").assertExists()
        compose.onNodeWithText("Upgrade").performClick()
        // nextStartedActivity takes the intent that the click recorded on the application, so no
        // browser is involved.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://project.example/upgrade", intent.dataString)

        val upgrade = FossUpgrade(Instant.parse("2026-12-01T10:00:00Z"), FossUpgrade.Reason.DONATED)
        singleton.fossCacheProvider.get().save(upgrade)
        // Lets the page recompose with the saved upgrade before the text is checked.
        compose.waitForIdle()
        compose.onNodeWithText("Pro is active.").assertExists()
        // A second FossCache reading the same preferences must return an equal upgrade, which
        // shows that save wrote it to storage.
        assertEquals(upgrade, FossCache(app, singleton.jsonProvider.get()).upgrade.value)
    }

    @Test
    fun `an upgrade missing its reason is refused`() {
        // commit rather than apply, so the value is written before FossCache is built.
        app.getSharedPreferences("settings_foss", Context.MODE_PRIVATE).edit()
            .putString("foss.upgrade", """{"upgradedAt":"2026-12-01T10:00:00Z"}""").commit()
        // The constructor reads the stored upgrade at once, so a missing reason throws while
        // building, not on a later read.
        assertThrows(JsonDataException::class.java) { FossCache(app, singleton.jsonProvider.get()) }
    }
}
