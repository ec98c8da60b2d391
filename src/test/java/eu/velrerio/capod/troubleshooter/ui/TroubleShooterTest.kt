/*
 * Runs the troubleshooter inside MainActivity under Robolectric, with one saved profile and the
 * shadow adapter on or off. start navigates there, presses start and runs the main looper once.
 * The tests then either deliver advertisements from StandInEarbuds until the result shows, or let
 * the scan timer run out for each mode. Each test reads the history text that the screen builds
 * one step at a time.
 */
package eu.velrerio.capod.troubleshooter.ui

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import eu.velrerio.capod.App
import eu.velrerio.capod.`DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
import eu.velrerio.capod.R
import eu.velrerio.capod.common.navigation.Nav
import eu.velrerio.capod.main.ui.MainActivity
import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.profiles.core.DeviceProfile
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StandInEarbuds
import java.time.Duration

/**
 * The troubleshooter's run, with the stand-in earbuds advertising or not, and with Bluetooth off.
 */
@RunWith(RobolectricTestRunner::class)
class TroubleShooterTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val singleton get() = app.generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`

    @Before
    fun profile() {
        // Both Bluetooth permissions are granted and the adapter is on, so a run gets past the
        // Bluetooth step unless a test turns it off.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // The saved profile, without keys, is what gives the "Device profiles are there." step.
        singleton.deviceProfilesRepoProvider.get().save(DeviceProfile(label = "Desk pods", model = PodModel.AIRPODS_PRO2))
    }

    private fun start() {
        compose.activityRule.scenario.onActivity { it.navigationController.goTo(Nav.Main.TroubleShooter) }
        compose.waitForIdle()
        view<View>(R.id.ble_intro_start_action).performClick()
        // Runs the main looper so that the first steps, the Bluetooth check and the profile check,
        // have run before the test reads anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `with the earbuds advertising the run ends in the seen result`() {
        start()
        // Advertises the model id of the saved profile's model, so the scan can match its
        // advertisements to that profile.
        val earbuds = StandInEarbuds(PodModel.AIRPODS_PRO2.modelId)
        // At most 200 rounds; once the result container is visible, return@repeat skips the body
        // of the remaining rounds, so nothing more is advertised.
        repeat(200) {
            if (view<View>(R.id.ble_result_container).visibility == View.VISIBLE) return@repeat
            earbuds.advertise()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Your earbuds were seen", text(R.id.ble_result_title))
        assertEquals("Bluetooth is on.\nDevice profiles are there.\nSeen in low power mode.", text(R.id.ble_result_history))
        assertEquals("Back", text(R.id.ble_result_action))
    }

    @Test
    fun `with nothing advertising every mode is tried and the run ends in the not-seen result`() {
        start()
        assertEquals("Bluetooth is on.\nDevice profiles are there.\nLooking for your earbuds in low power mode…", text(R.id.ble_process_history))
        // One wait per scan mode (low power, balanced, low latency); each wait lasts SCAN_TIME_MS
        // plus 100 ms so that mode's timer has surely fired.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TroubleShooterViewModel.SCAN_TIME_MS + 100)) }
        assertEquals("Your earbuds were not seen", text(R.id.ble_result_title))
        assertEquals(
            "Bluetooth is on.\nDevice profiles are there.\nNot seen in low power mode.\nNot seen in balanced mode.\nNot seen in low latency mode.",
            text(R.id.ble_result_history),
        )
    }

    @Test
    fun `with Bluetooth off the run stops at the first step`() {
        // The adapter is turned off before start, so the run ends after its first step.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        start()
        assertEquals("Bluetooth is off", text(R.id.ble_result_title))
        assertEquals("Bluetooth is off.", text(R.id.ble_result_history))
        view<View>(R.id.ble_result_action).performClick()
        compose.waitForIdle()
        // The result action closes the troubleshooter, so the lookup without !! gives null.
        assertEquals(null, compose.activity.findViewById<View>(R.id.ble_result_action))
    }

    private fun <T : View> view(id: Int): T = compose.activity.findViewById<T>(id)!!

    private fun text(id: Int) = view<TextView>(id).text.toString()
}
