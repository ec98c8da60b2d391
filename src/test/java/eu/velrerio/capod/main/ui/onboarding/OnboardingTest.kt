/*
 * Walks the first start. With the onboarding flag cleared, MainActivity shows the onboarding
 * without a toolbar, and its privacy link starts a VIEW intent. Continue swaps in the overview,
 * and back does not bring the onboarding back. A newly built activity then skips the onboarding
 * because the flag is now stored.
 */
package eu.velrerio.capod.main.ui.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import eu.velrerio.capod.App
import eu.velrerio.capod.`DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
import eu.velrerio.capod.R
import eu.velrerio.capod.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun `the first start shows the onboarding, continue replaces it with the overview, a restart skips it`() {
        (app.generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`).generalSettingsProvider.get()
            .isOnboardingDone = false
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No toolbar exists while the onboarding shows, so its absence marks the onboarding
        // screen.
        assertNull(first.findViewById<View>(R.id.toolbar))

        first.findViewById<View>(R.id.go_privacy_policy)!!.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://project.example/privacy", intent.dataString)

        first.findViewById<View>(R.id.continue_action)!!.performClick()
        // Applies the queued fragment change before the overview is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Earbud Monitor", first.findViewById<Toolbar>(R.id.toolbar)!!.title)
        assertNull(first.findViewById<View>(R.id.continue_action))
        // Back after continuing must not return to the onboarding.
        first.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(first.findViewById<View>(R.id.continue_action))

        // A new activity in the same process reads the flag stored by the continue click.
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Earbud Monitor", restarted.findViewById<Toolbar>(R.id.toolbar)!!.title)
    }
}
