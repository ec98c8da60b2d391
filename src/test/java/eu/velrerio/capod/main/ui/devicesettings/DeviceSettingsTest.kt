/*
 * Tests the device-settings screen of one saved profile against StandInEarbuds linked to its
 * address. The setup grants permissions, turns Bluetooth on, marks the address connected, saves
 * the profile with that address and identity key, and links the earbuds. It then opens the screen
 * by clicking the profile's card in the overview. Tests click options and wait with await, which
 * keeps the earbuds advertising and drains the looper and Compose until its condition holds.
 * earbuds.receivedSettings records what the app sent: Pro-only actions open the upgrade page and
 * send nothing until an upgrade is saved.
 */
package eu.velrerio.capod.main.ui.devicesettings

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import eu.velrerio.capod.App
import eu.velrerio.capod.`DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
import eu.velrerio.capod.R
import eu.velrerio.capod.common.upgrade.core.FossUpgrade
import eu.velrerio.capod.main.ui.MainActivity
import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.profiles.core.DeviceProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StandInEarbuds
import java.time.Instant

/**
 * The device settings and press controls of a profile's device, linked to the stand-in earbuds,
 * reached from its card on the overview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DeviceSettingsTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val singleton get() = app.generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
    /**
     * Gets the identity key as bytes, while the profile gets it as text, so both sides hold the
     * same key.
     */
    private val earbuds = StandInEarbuds(PodModel.AIRPODS_PRO2.modelId, IDENTITY_KEY.hex())

    @Before
    fun openDeviceSettings() {
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS,
        )
        // recheck makes the app's permission tool read the grants just made.
        singleton.permissionToolProvider.get().recheck()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        // Announces the adapter state change so the app learns that Bluetooth is on.
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED))
        shadowOf(adapter.getRemoteDevice(BONDED)).setConnected(true)
        singleton.deviceProfilesRepoProvider.get().save(
            DeviceProfile(label = "Desk pods", model = PodModel.AIRPODS_PRO2, address = BONDED, identityKey = IDENTITY_KEY),
        )
        earbuds.linkTo(BONDED)
        // The card appears only after advertising reaches the overview; await keeps the earbuds
        // advertising meanwhile.
        await { podCard() != null }
        podCard()!!.performClick()
        // Every test starts only after the screen has left its not-connected state.
        awaitLinked()
    }

    @Test
    fun `a noise-control mode picked on the screen is what the earbuds report`() {
        compose.onNodeWithText("Noise cancellation").assertIsSelected()
        compose.onNodeWithText("Transparency").performClick()
        // Waits first for the earbuds to hold mode 3 after the click, and then for the screen's
        // selection to follow.
        await { earbuds.ancMode == 3 }
        // runCatching turns a failed assertion into false, so await can retry it instead of
        // failing at once.
        await { runCatching { compose.onNodeWithText("Transparency").assertIsSelected() }.isSuccess }
        compose.onNodeWithText("Noise cancellation").assertIsNotSelected()
    }

    @Test
    fun `Allow Off and the cycle need Pro, and turning Allow Off off drops Off from the cycle first`() {
        compose.onNodeWithText("Allow Off").performClick()
        await { shows("Pro is not active.") }
        // Back leaves the upgrade page and returns to the device settings.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Cycle: Off").performClick()
        await { shows("Pro is not active.") }
        // Both clicks only opened the upgrade page, so nothing may have reached the earbuds.
        assertTrue(earbuds.receivedSettings.isEmpty())

        // Saving an upgrade in the app's FossCache makes Pro active for the screens.
        singleton.fossCacheProvider.get().save(FossUpgrade(Instant.now(), FossUpgrade.Reason.DONATED))
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // After returning, waits for the linked state again before clicking.
        awaitLinked()
        compose.onNodeWithText("Allow Off").performClick()
        await { earbuds.receivedSettings.size == 2 }
        // Compares the whole list, so a different order or any extra send fails the test.
        assertEquals(listOf(0x1A to 0x0E, 0x34 to 2), earbuds.receivedSettings.toList())
    }

    @Test
    fun `press controls show the reported option and send the chosen one with Pro`() {
        // Sets the value the earbuds report for this option; reportAll sends it so the screen
        // starts from it.
        earbuds.endCallMuteMic = 0x23
        earbuds.reportAll()
        compose.onNodeWithText("Press controls").performClick()
        await { runCatching { compose.onNodeWithText("Press once to end the call").assertIsSelected() }.isSuccess }

        compose.onNodeWithText("Press once to mute the microphone").performClick()
        await { shows("Pro is not active.") }
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        singleton.fossCacheProvider.get().save(FossUpgrade(Instant.now(), FossUpgrade.Reason.DONATED))
        // The refused click sent nothing, so the screen still shows the reported option after the
        // upgrade.
        await { runCatching { compose.onNodeWithText("Press once to end the call").assertIsSelected() }.isSuccess }
        compose.onNodeWithText("Press once to mute the microphone").performClick()
        // Across the whole test, only this one setting may have been sent.
        await { earbuds.receivedSettings.toList() == listOf(0x24 to 0x22) }
        await { runCatching { compose.onNodeWithText("Press once to mute the microphone").assertIsSelected() }.isSuccess }
    }

    /**
     * substring = true matches any node that contains the text. fetchSemanticsNodes returns an
     * empty list on no match instead of throwing, unlike assertExists.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** The overview's card of the profile's pods. */
    private fun podCard(): View? = compose.activity.findViewById<RecyclerView>(R.id.list)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { card -> "Desk pods" in texts(card) }
    }

    /**
     * Unlike the overview test's version, this keeps blank and hidden texts; it only feeds a check
     * for the label.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the device settings show the device linked; the pods advertise all along. */
    private fun awaitLinked() = await { shows("Transparency") && !shows("Not connected") }

    /**
     * Up to 400 rounds: advertise, drain the main looper and Compose, then check, with a 30 ms
     * sleep between rounds. That gives roughly 12 s plus the work before it fails.
     */
    private fun await(condition: () -> Boolean) {
        repeat(400) {
            earbuds.advertise()
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(30)
        }
        // The failure message counts the root nodes and prints the tree, or null if printing
        // throws, to show what the screen held.
        throw AssertionError("Timed out: " +  compose.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().size + " " + runCatching { compose.onRoot().printToString() }.getOrNull())
    }

    /**
     * Turns two hex digits into one byte, so the 32-digit key gives 16 bytes.
     */
    private fun String.hex() = chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    companion object {
        // Address of the remote device marked connected and stored in the profile; linkTo ties the
        // earbuds to it.
        const val BONDED = "AA:BB:CC:DD:EE:20"
        const val IDENTITY_KEY = "00112233445566778899aabbccddeeff"
    }
}
