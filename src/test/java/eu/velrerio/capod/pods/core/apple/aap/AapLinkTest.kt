/*
 * Tests the AAP packet codec directly, and the graph's AapConnectionManager against StandInEarbuds
 * linked at ADDRESS. settingsOf decodes a list of ints to a Message and converts that into an
 * AapSetting, or null. The connection tests poll with a wall-clock await. They check what the
 * earbuds received and what the manager's states flow reports for each address: settings keyed by
 * their class, and a pending ANC mode while a change is unconfirmed.
 */
package eu.velrerio.capod.pods.core.apple.aap

import android.Manifest
import android.bluetooth.BluetoothAdapter
import androidx.test.core.app.ApplicationProvider
import eu.velrerio.capod.App
import eu.velrerio.capod.`DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapCommand
import eu.velrerio.capod.pods.core.apple.aap.protocol.`AapPacket$Connect`
import eu.velrerio.capod.pods.core.apple.aap.protocol.`AapPacket$ConnectResponse`
import eu.velrerio.capod.pods.core.apple.aap.protocol.`AapPacket$Message`
import eu.velrerio.capod.pods.core.apple.aap.protocol.`AapPacket$Unknown`
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting
import eu.velrerio.capod.pods.core.apple.aap.protocol.decodeAapPacket
import eu.velrerio.capod.pods.core.apple.aap.protocol.encode
import eu.velrerio.capod.pods.core.apple.aap.protocol.toSetting
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StandInEarbuds

/**
 * The AAP codec, and the link of the graph's [AapConnectionManager] to the stand-in earbuds.
 */
@RunWith(RobolectricTestRunner::class)
class AapLinkTest {

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * Read through the graph on each access; connect, send and the states reads all go through it.
     */
    private val manager get() =
        (app.generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`).aapConnectionManagerProvider.get()
    private val earbuds = StandInEarbuds(PodModel.AIRPODS_PRO2.modelId)

    @Before
    fun link() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        earbuds.linkTo(ADDRESS)
    }

    /**
     * Each int is narrowed with toByte, so values above 127 wrap; the cast fails the test unless
     * the bytes decode to a Message.
     */
    private fun settingsOf(vararg bytes: Int) = (decodeAapPacket(bytes.map { it.toByte() }.toByteArray()) as `AapPacket$Message`).toSetting()

    @Test
    fun `the codec reads each packet type and the settings, and writes the commands`() {
        // An unrecognised packet type does not throw: it decodes to Unknown and keeps the type.
        assertEquals(4, (decodeAapPacket(byteArrayOf(0, 0, 4, 0, 1, 0, 2, 0)) as `AapPacket$Connect`).service)
        val response = decodeAapPacket(byteArrayOf(1, 0, 4, 0, 0, 0, 1, 0, 2, 0, 0x21, 0, 0, 0, 0, 0, 0, 1)) as `AapPacket$ConnectResponse`
        assertEquals(listOf(0, 1, 2), listOf(response.status, response.major, response.minor))
        // The eight trailing bytes are read least significant first: 0x21 comes first and 1 last,
        // giving 0x0100000000000021.
        assertEquals(0x0100000000000021L, response.features)
        assertEquals(7, (decodeAapPacket(byteArrayOf(7, 0, 4, 0)) as `AapPacket$Unknown`).packetType)

        assertEquals(AapSetting.AncMode(AapSetting.AncMode.Value.TRANSPARENCY), settingsOf(4, 0, 4, 0, 9, 0, 0x0D, 3, 0, 0, 0))
        // An out-of-range value in a known setting decodes to null, not an error. Changing the
        // fifth byte from 9 to 0x1D with the same setting bytes also gives null.
        assertNull(settingsOf(4, 0, 4, 0, 9, 0, 0x0D, 9, 0, 0, 0))
        assertEquals(AapSetting.ListeningModeCycle(0x0E), settingsOf(4, 0, 4, 0, 9, 0, 0x1A, 0x0E, 0, 0, 0))
        assertEquals(AapSetting.AllowOffOption(false), settingsOf(4, 0, 4, 0, 9, 0, 0x34, 2, 0, 0, 0))
        assertEquals(AapSetting.EarDetection(primaryInEar = true, secondaryInEar = false), settingsOf(4, 0, 4, 0, 6, 0, 0, 1))
        assertNull(settingsOf(4, 0, 4, 0, 0x1D, 0, 0x0D, 3, 0, 0, 0))

        // Encoding is the reverse: SetAncMode OFF and SetAllowOffOption(false) give exactly the
        // byte forms the decoder reads.
        assertEquals(listOf(4, 0, 4, 0, 9, 0, 0x0D, 1, 0, 0, 0),
            AapCommand.SetAncMode(AapSetting.AncMode.Value.OFF).encode().map { it.toInt() })
        assertEquals(listOf(4, 0, 4, 0, 9, 0, 0x34, 2, 0, 0, 0), AapCommand.SetAllowOffOption(false).encode().map { it.toInt() })
        val muteOnce = AapCommand.SetEndCallMuteMic(
            AapSetting.EndCallMuteMic.MuteMicMode.SINGLE_PRESS, AapSetting.EndCallMuteMic.EndCallMode.DOUBLE_PRESS,
        )
        // A round trip through encode and decode keeps both press modes of the end-call command.
        assertEquals(muteOnce.let { AapSetting.EndCallMuteMic(it.muteMic, it.endCall) },
            (decodeAapPacket(muteOnce.encode()) as `AapPacket$Message`).toSetting())
    }

    @Test
    fun `commands wait for the handshake, and an unanswered one is sent again a bounded number of times`() {
        // With the handshake unanswered, send still returns true while nothing reaches the
        // earbuds. The queued command goes out only once the handshake is answered, and the
        // manager then records the reported cycle.
        earbuds.answersHandshake = false
        manager.connect(ADDRESS)
        assertTrue(runBlocking { manager.send(ADDRESS, AapCommand.SetListeningModeCycle(0x07)) })
        Thread.sleep(300)
        assertTrue(earbuds.receivedSettings.isEmpty())

        earbuds.answerHandshake()
        await { earbuds.receivedSettings.toList() == listOf(0x1A to 0x07) }
        await { manager.states.value[ADDRESS]?.settings?.get(AapSetting.ListeningModeCycle::class) == AapSetting.ListeningModeCycle(0x07) }

        // With reports off, the change is never confirmed, so the mode stays pending and is resent
        // until MAX_ATTEMPTS copies have arrived. Waiting past VERIFICATION_TIMEOUT_MS shows that
        // no further copy follows.
        earbuds.reportsSettings = false
        runBlocking { manager.send(ADDRESS, AapCommand.SetAncMode(AapSetting.AncMode.Value.TRANSPARENCY)) }
        assertEquals(AapSetting.AncMode.Value.TRANSPARENCY, manager.states.value[ADDRESS]?.pendingAncMode)
        await(timeoutMs = 20_000) { earbuds.receivedSettings.count { it == 0x0D to 3 } == AapConnectionManager.MAX_ATTEMPTS }
        Thread.sleep(AapConnectionManager.VERIFICATION_TIMEOUT_MS + 500)
        assertEquals(AapConnectionManager.MAX_ATTEMPTS, earbuds.receivedSettings.count { it == 0x0D to 3 })

        // Once reports return, the setting is confirmed and the pending mode clears; a send to an
        // address that was never connected returns false.
        earbuds.reportsSettings = true
        runBlocking { manager.send(ADDRESS, AapCommand.SetAncMode(AapSetting.AncMode.Value.TRANSPARENCY)) }
        await { manager.states.value[ADDRESS]?.settings?.get(AapSetting.AncMode::class) == AapSetting.AncMode(AapSetting.AncMode.Value.TRANSPARENCY) }
        assertNull(manager.states.value[ADDRESS]?.pendingAncMode)
        assertFalse(runBlocking { manager.send("00:11:22:33:44:55", AapCommand.SetAllowOffOption(true)) })
    }

    @Test
    fun `Off reported while in the ear and allow-off not enabled records allow-off once the timer fires`() {
        // Mode 1 is Off, the encoding of SetAncMode OFF above. With allow-off disabled and an ear
        // in place, the manager first records the reported false and records true after its timer
        // fires.
        earbuds.ancMode = 1
        earbuds.isAllowOffEnabled = false
        earbuds.isLeftInEar = true
        manager.connect(ADDRESS)
        await { manager.states.value[ADDRESS]?.settings?.containsKey(AapSetting.EarDetection::class) == true }
        assertEquals(AapSetting.AllowOffOption(false), manager.states.value[ADDRESS]!!.settings[AapSetting.AllowOffOption::class])
        await(timeoutMs = 15_000) {
            manager.states.value[ADDRESS]!!.settings[AapSetting.AllowOffOption::class] == AapSetting.AllowOffOption(true)
        }

        // Out of the ear the timer is cancelled: the reported option stays.
        earbuds.isLeftInEar = false
        earbuds.isAllowOffEnabled = false
        // reportAll makes the earbuds send their current settings again so the false is seen; two
        // seconds later it must still be false.
        earbuds.reportAll()
        await { manager.states.value[ADDRESS]!!.settings[AapSetting.AllowOffOption::class] == AapSetting.AllowOffOption(false) }
        Thread.sleep(2_000)
        assertEquals(AapSetting.AllowOffOption(false), manager.states.value[ADDRESS]!!.settings[AapSetting.AllowOffOption::class])
    }

    private fun await(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        // Polls by wall clock without idling the main looper: it checks every 20 ms and throws
        // once timeoutMs has passed.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out")
            Thread.sleep(20)
        }
    }

    companion object {
        const val ADDRESS = "AA:BB:CC:DD:EE:10"
    }
}
