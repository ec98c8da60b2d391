/*
 * Tests the overview's cards as they follow the app's inputs: permissions, Bluetooth state, saved
 * profiles and advertisements. The setup turns Bluetooth on for each test, and grantPermissions
 * and setBluetooth change those inputs as the app sees them. awaitCards repeats an action, usually
 * advertising, until the list's visible texts meet a condition. The first test follows a profile's
 * pods through their card, the unmatched card, a battery change, dropping out and returning, and
 * finally to their device settings. The second test walks the permission, Bluetooth-off and
 * no-profile cards.
 */
package eu.velrerio.capod.main.ui.overview

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import eu.velrerio.capod.App
import eu.velrerio.capod.`DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
import eu.velrerio.capod.R
import eu.velrerio.capod.main.ui.MainActivity
import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.profiles.core.DeviceProfile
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
import stubs.StandInEarbuds
import java.time.Duration

/**
 * The overview as the app joins it: its cards from the permissions, Bluetooth, the profiles and the
 * pods that the stand-in earbuds advertise.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OverviewTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val singleton get() = app.generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()

    @Before
    fun bluetoothOn() = setBluetooth(true)

    @Test
    fun `the pods of a profile show with their exact batteries, the others behind the unmatched card`() {
        grantPermissions()
        val profile = DeviceProfile(
            label = "Kitchen pods", model = PodModel.AIRPODS_PRO2,
            identityKey = IDENTITY_KEY, encryptionKey = ENCRYPTION_KEY,
        )
        singleton.deviceProfilesRepoProvider.get().save(profile)
        // The earbuds get as bytes the same keys the profile holds as text.
        val pods = StandInEarbuds(PodModel.AIRPODS_PRO2.modelId, IDENTITY_KEY.hexToBytes(), ENCRYPTION_KEY.hexToBytes()).apply {
            batteryLeft = 87
            batteryRight = 64
            batteryCase = 35
            isCaseCharging = true
            isLeftInEar = true
        }
        // One round of advertising: the profile's pods, plus one other message from a second
        // address.
        val advertiseAll = {
            pods.advertise()
            StandInEarbuds.advertise(OTHER_ADDRESS, -60, OTHER_DATA)
        }

        // With showUnmatchedDevices off, the unmatched device is only counted on a card; its own
        // card stays hidden, as the assert below checks.
        awaitCards(advertiseAll) { "Kitchen pods" in it && "1 device matches no profile" in it }
        val cards = cardTexts()
        // The profile's card shows exact percentages for each part, and only the left pod counts
        // as in ear.
        for (text in listOf("AirPods Pro 2", "87%", "64%", "35%", "In ear", "Not in ear", "Lid open")) {
            assertTrue("$text in $cards", text in cards)
        }
        assertEquals(View.VISIBLE, compose.activity.findViewById<View>(R.id.key_icon)!!.visibility)
        assertFalse("Unknown device" in cards)

        // Show reveals the unmatched devices and stores that choice in the general settings, as
        // the assert after the wait checks.
        clickText("Show")
        // The unknown device's card shows its raw message as spaced hex bytes, and its button
        // turns to Hide.
        awaitCards(advertiseAll) { "Unknown device" in it && "10 05 01 18 44 00 00" in it && "Hide" in it }
        assertTrue(singleton.generalSettingsProvider.get().showUnmatchedDevices.value)

        // The next advertisement carries the new value, so the card must swap 87% for 55%.
        pods.batteryLeft = 55
        awaitCards(advertiseAll) { "55%" in it && "87%" !in it }

        // Moves the paused main looper's clock 25 s forward and runs what falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        // Only the other message is advertised now. The profile's pods, silent for those 25 s,
        // must leave the list while the unknown device stays.
        awaitCards({ StandInEarbuds.advertise(OTHER_ADDRESS, -60, OTHER_DATA) }) { "Kitchen pods" !in it && "Unknown device" in it }

        // Advertising the pods again brings their card back before it is clicked.
        awaitCards(advertiseAll) { "Kitchen pods" in it }
        (0 until list().childCount).map { list().getChildAt(it) }.first { "Kitchen pods" in texts(it) }.performClick()
        compose.waitForIdle()
        // The click opens the device settings, which carry the profile's label.
        compose.onNodeWithText("Noise control").assertExists()
        compose.onNodeWithText("Kitchen pods").assertExists()
    }

    @Test
    fun `missing permissions, Bluetooth off and no profile each show their card`() {
        // With nothing granted, each missing permission has its own card; no advertising is needed
        // for that.
        awaitCards { "Find nearby earbuds" in it && "Connect to earbuds" in it && "Notifications" in it }
        // The first grant button asks only for the scan permission; the shadow records the request
        // without showing a dialog.
        clickFirst(R.id.grant_action)
        val requested = shadowOf(compose.activity).lastRequestedPermission.requestedPermissions.toList()
        assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN), requested)

        grantPermissions()
        // Both the permission card and the Bluetooth-off card must be gone, since the setup turned
        // Bluetooth on.
        awaitCards { "Find nearby earbuds" !in it && "Bluetooth is off. Turn it on to see your earbuds." !in it }
        setBluetooth(false)
        awaitCards { "Bluetooth is off. Turn it on to see your earbuds." in it }

        // With no profile saved, a card offers the device manager, and the toolbar title confirms
        // it opened.
        clickFirst(R.id.manage_devices_action)
        compose.waitForIdle()
        assertEquals("Device manager", compose.activity.findViewById<Toolbar>(R.id.toolbar)!!.title)
    }

    private fun setBluetooth(enabled: Boolean) {
        shadowOf(adapter).setEnabled(enabled)
        // Sets both the enabled flag and the state, then broadcasts the change so the app's
        // receivers hear it.
        shadowOf(adapter).setState(if (enabled) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    private fun grantPermissions() {
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS,
        )
        // recheck makes the app's permission tool read the new grants.
        singleton.permissionToolProvider.get().recheck()
    }

    private fun list() = compose.activity.findViewById<RecyclerView>(R.id.list)!!

    private fun cardTexts(): List<String> = texts(list())

    /** Repeats [action] until the cards show what [condition] wants; the flows run on other threads. */
    private fun awaitCards(action: () -> Unit = {}, condition: (List<String>) -> Boolean) {
        // 400 rounds with a 30 ms sleep each give the app roughly 12 s. The condition is checked
        // after the looper is drained, so it sees posted updates.
        repeat(400) {
            action()
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
            if (condition(cardTexts())) return
        }
        // The message lists the last texts seen, to show how far the cards got.
        throw AssertionError("The cards never showed it: ${cardTexts()}")
    }

    private fun clickText(text: String) {
        // Depth-first search for the first TextView whose whole text equals the argument; partial
        // matches do not count.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Searches only the list, so the same text elsewhere on screen is never clicked; throws if
        // nothing matches.
        find(list())!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickFirst(id: Int) {
        // findViewById returns the first match in the hierarchy, so for an ID repeated on several
        // cards it clicks the first one.
        compose.activity.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Keeps only visible, non-blank texts, so hidden views on a card cannot satisfy a condition.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.visibility == View.VISIBLE })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Turns two hex digits into one byte, so each 32-digit key gives 16 bytes.
     */
    private fun String.hexToBytes() = chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    companion object {
        const val IDENTITY_KEY = "00112233445566778899aabbccddeeff"
        const val ENCRYPTION_KEY = "0f1e2d3c4b5a69788796a5b4c3d2e1f0"
        // Address the OTHER_DATA message is advertised from, apart from the pods.
        const val OTHER_ADDRESS = "4C:11:22:33:44:55"

        /** A nearby-info message (type 0x10), which is no proximity-pairing message. */
        val OTHER_DATA = byteArrayOf(0x10, 0x05, 0x01, 0x18, 0x44, 0x00, 0x00)
    }
}
