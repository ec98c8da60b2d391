/*
 * Checks the home screen widget through the shadow AppWidgetManager. Before each test a
 * WidgetProvider widget is created, and the tests read back the text views the provider drew.
 * Without Pro the configuration screen shows an upgrade prompt and stores nothing. With Pro, the
 * saved configuration ties the widget to the profile, and the earbuds' advertisements fill in the
 * batteries. After the device goes unseen, LastKnownPlacement decides where the last seen text and
 * the old batteries are shown.
 */
package eu.velrerio.capod.main.ui.widget

import android.Manifest
import android.appwidget.AppWidgetManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import eu.velrerio.capod.App
import eu.velrerio.capod.`DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
import eu.velrerio.capod.R
import eu.velrerio.capod.awaitMainLooper
import eu.velrerio.capod.common.upgrade.core.FossUpgrade
import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.profiles.core.DeviceProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StandInEarbuds
import java.time.Duration
import java.time.Instant

/**
 * The home-screen widget: its configuration screen, and what the app's provider draws while the
 * stand-in earbuds are seen and after they went away.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val singleton get() = app.generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
    /**
     * A getter, so each call reads the shadow of the current AppWidgetManager.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))
    private lateinit var profile: DeviceProfile
    private var widgetId = 0

    @Before
    fun widget() {
        profile = DeviceProfile(label = "Desk pods", model = PodModel.AIRPODS_PRO2)
        singleton.deviceProfilesRepoProvider.get().save(profile)
        // The profile is saved before the widget exists, so the configuration can offer it; the
        // returned id keys every later lookup.
        widgetId = widgets.createWidget(WidgetProvider::class.java, R.layout.widget)
    }

    /**
     * The widget id goes in the standard extra, which tells the configuration activity which
     * widget it sets up.
     */
    private fun configure() = ActivityScenario.launch<WidgetConfigurationActivity>(
        Intent(app, WidgetConfigurationActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId),
    )

    /**
     * Reads a text view from the views the provider last drew for this widget; the !! fails the
     * test if that layout lacks the id.
     */
    private fun text(id: Int) = widgets.getViewFor(widgetId).findViewById<TextView>(id)!!.text.toString()

    @Test
    fun `unpaid the configuration says so and stores nothing`() {
        configure()
        compose.onNodeWithText("The widget needs Pro.").assertExists()
        compose.onNodeWithText("Upgrade").assertExists()
        assertNull(singleton.widgetSettingsProvider.get().get(widgetId))
        // The widget itself shows the same notice as the configuration screen.
        assertEquals("The widget needs Pro.", text(R.id.widget_batteries))
    }

    @Test
    fun `a configured widget shows the batteries, then the last known state as its placement says`() {
        // Pro, the Bluetooth permissions, an enabled adapter and a bonded, connected address are
        // all set up before the connect broadcast is sent for the profile's address.
        singleton.fossCacheProvider.get().save(FossUpgrade(Instant.now(), FossUpgrade.Reason.DONATED))
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter).setBondedDevices(setOf(adapter.getRemoteDevice(BONDED)))
        shadowOf(adapter.getRemoteDevice(BONDED)).setConnected(true)
        singleton.deviceProfilesRepoProvider.get().save(profile.copy(address = BONDED))
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice(BONDED)))

        configure()
        compose.onNodeWithText("On its own line").performClick()
        compose.onNodeWithText("Save").performClick()
        compose.waitForIdle()
        // Choosing On its own line and saving stores a Config of the profile id with OWN_LINE
        // under this widget id.
        assertEquals(WidgetSettings.Config(profile.id, LastKnownPlacement.OWN_LINE), singleton.widgetSettingsProvider.get().get(widgetId))

        val earbuds = StandInEarbuds(PodModel.AIRPODS_PRO2.modelId)
        await { earbuds.advertise(); text(R.id.widget_batteries) == "Left 80% · Right 70% · Case 50%" }
        assertEquals("Desk pods", text(R.id.widget_label))

        // The clock moves 25 seconds ahead, and only another address keeps advertising; the wait
        // ends once the last known line appears while the last batteries stay shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        await { StandInEarbuds.advertise("4C:11:22:33:44:55", -60, byteArrayOf(0x10, 0x02, 0x01, 0x18)); text(R.id.widget_last_known).startsWith("last seen ") }
        val lastSeen = text(R.id.widget_last_known)
        assertEquals("Left 80% · Right 70% · Case 50%", text(R.id.widget_batteries))
        // Expected label and battery texts for each other placement. NONE drops the old batteries
        // and says Not seen. APPEND_TO_LABEL joins the last seen text to the label. LABEL_SLOT
        // puts it in place of the label.
        val expected = mapOf(
            LastKnownPlacement.NONE to ("Desk pods" to "Not seen"),
            LastKnownPlacement.APPEND_TO_LABEL to ("Desk pods · $lastSeen" to "Left 80% · Right 70% · Case 50%"),
            LastKnownPlacement.LABEL_SLOT to (lastSeen to "Left 80% · Right 70% · Case 50%"),
        )
        for ((placement, shown) in expected) {
            // Each placement is written straight into WidgetSettings and the manager asked to
            // redraw; idling the looper makes the provider's new views current before they are
            // read.
            singleton.widgetSettingsProvider.get().save(widgetId, WidgetSettings.Config(profile.id, placement))
            singleton.widgetManagerProvider.get().refresh()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(shown, text(R.id.widget_label) to text(R.id.widget_batteries))
        }
    }

    private fun await(condition: () -> Boolean) = awaitMainLooper(condition = condition)

    companion object {
        const val BONDED = "AA:BB:CC:DD:EE:50"
    }
}
