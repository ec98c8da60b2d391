/*
 * Runs the whole app start under Robolectric with native graphics, so the screen can be drawn to a
 * bitmap. Before the activity is built, it grants the Bluetooth and notification permissions,
 * turns the adapter on, saves a profile and clears the onboarding flag through the app's singleton
 * component. After continuing past the onboarding, it checks the toolbar. It then keeps
 * StandInEarbuds advertising until the profile's label shows, and finally draws the decor view to
 * a PNG.
 */
package eu.velrerio.capod.main.ui

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import eu.velrerio.capod.App
import eu.velrerio.capod.`DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
import eu.velrerio.capod.R
import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.profiles.core.DeviceProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.StandInEarbuds
import java.io.File

/**
 * The start: the app under Robolectric shows the onboarding of a first start, continues, and shows
 * the overview, with the stand-in earbuds advertising for a profile. It prints what the screens show
 * and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest {

    @Test
    fun `the app starts on the overview with its toolbar`() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS,
        )
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val singleton = app.generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
        // Same model as the earbuds below; the loop later waits for this label to appear on
        // screen.
        singleton.deviceProfilesRepoProvider.get().save(DeviceProfile(label = "My earbuds", model = PodModel.AIRPODS_PRO))
        // Set before the activity is built, so the first screen is the onboarding.
        singleton.generalSettingsProvider.get().isOnboardingDone = false
        val earbuds = StandInEarbuds(PodModel.AIRPODS_PRO.modelId)
        // setup drives the activity through create, start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        println("First start shows: " + texts(activity.window.decorView).joinToString(" | "))
        activity.findViewById<View>(R.id.continue_action)!!.performClick()
        // The fragment change from the click runs on the paused main looper; idling applies it
        // before the toolbar is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The component is built once and then kept, so both calls return the same object.
        assertTrue(app.generatedComponent() === app.generatedComponent())

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        assertEquals(View.VISIBLE, toolbar.visibility)
        assertEquals("Earbud Monitor", toolbar.title)
        assertEquals("Settings", toolbar.menu.findItem(R.id.menu_action_settings).title)

        // Up to 400 rounds with a 30 ms sleep each, about 12 s in all, before the assert below
        // fails. Each round advertises again and drains the looper, so results reach the list.
        for (attempt in 1..400) {
            if ("My earbuds" in texts(activity.window.decorView)) break
            earbuds.advertise()
            // Scan results travel on other threads; the sleep gives them time before the looper is
            // drained.
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val root = activity.window.decorView
        assertTrue("My earbuds" in texts(root))
        println("Screen shows: " + texts(root).joinToString(" | "))
        // Uses the decor view's size after layout. createBitmap rejects a width or height of zero,
        // which the view has before its first layout.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect. The relative path resolves against
        // the test's working directory.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + File("target/start-screen.png").absolutePath)
    }

    /**
     * Collects texts depth-first and keeps only visible, non-blank TextViews. Only the TextView's
     * own visibility is checked, not that of its parents.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.visibility == View.VISIBLE })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
