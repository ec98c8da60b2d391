/*
 * Pins the equals, hashCode and toString rules of the AAP protocol values and the HidTracker frame
 * types. Each test builds equal and unequal pairs, then fixes exact hash numbers and strings, so a
 * changed hash formula or field order fails here. Message packets compare only by the raw bytes
 * given first, while DisconnectResponse and Unknown compare by identity. Events, case info and key
 * results compare array contents at the moment of the call, and stem presses and frame types
 * compare their fields.
 */
package eu.velrerio.capod.pods.core.apple.aap

import eu.velrerio.capod.pods.core.apple.aap.engine.`HidTracker$HidFrameType$Descriptor`
import eu.velrerio.capod.pods.core.apple.aap.engine.`HidTracker$HidFrameType$Other`
import eu.velrerio.capod.pods.core.apple.aap.engine.`HidTracker$HidFrameType$ServiceDirectory`
import eu.velrerio.capod.pods.core.apple.aap.engine.`HidTracker$HidFrameType$ServiceInfo`
import eu.velrerio.capod.pods.core.apple.aap.engine.`HidTracker$HidFrameType$Terminator`
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapCaseInfo
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapDynamicEndOfChargeEvent
import eu.velrerio.capod.pods.core.apple.aap.protocol.`AapPacket$DisconnectResponse`
import eu.velrerio.capod.pods.core.apple.aap.protocol.`AapPacket$Message`
import eu.velrerio.capod.pods.core.apple.aap.protocol.`AapPacket$Unknown`
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSleepEvent
import eu.velrerio.capod.pods.core.apple.aap.protocol.KeyExchangeResult
import eu.velrerio.capod.pods.core.apple.aap.protocol.StemPressEvent
import eu.velrerio.capod.pods.core.apple.aap.protocol.`StemPressEvent$Bud`
import eu.velrerio.capod.pods.core.apple.aap.protocol.`StemPressEvent$PressType`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AapValueRulesTest {

    @Test
    fun `packets compare by their raw bytes only, or not at all`() {
        // Two messages with the same raw bytes but a different command and payload are equal and
        // hash alike, so a map or set keyed on packets merges them; changing one raw byte (1, 3)
        // makes them differ.
        val message = `AapPacket$Message`(byteArrayOf(1, 2), 0x1D, byteArrayOf(9, 9, 9))
        val sameRaw = `AapPacket$Message`(byteArrayOf(1, 2), 0x4, byteArrayOf())
        assertEquals(message, sameRaw)
        assertEquals(message.hashCode(), sameRaw.hashCode())
        assertNotEquals(message, `AapPacket$Message`(byteArrayOf(1, 3), 0x1D, byteArrayOf(9, 9, 9)))
        // toString shows the command as four hex digits and only the payload's size: command 0x1D
        // and three payload bytes give cmd=0x001D and payload=3B.
        assertEquals("AapPacket.Message(cmd=0x001D, payload=3B)", message.toString())
        // Building a message with a null payload succeeds, but its toString throws
        // NullPointerException; the test pins both.
        assertThrows(NullPointerException::class.java) { `AapPacket$Message`(byteArrayOf(), 1, null).toString() }

        val raw = byteArrayOf(5)
        // Two DisconnectResponse or two Unknown packets built from the same arguments, even the
        // very same array, are unequal, so these two kinds compare only by identity.
        assertNotEquals(`AapPacket$DisconnectResponse`(1, raw), `AapPacket$DisconnectResponse`(1, raw))
        assertNotEquals(`AapPacket$Unknown`(7, raw), `AapPacket$Unknown`(7, raw))
    }

    @Test
    fun `events compare their payload contents as they are at call time`() {
        val payload = byteArrayOf(1, 2, 3)
        // Both events keep the array they were given, as the later mutation shows, so equals
        // follows whatever that array holds when it runs.
        val sleep = AapSleepEvent(payload)
        val endOfCharge = AapDynamicEndOfChargeEvent(payload)
        assertEquals(AapSleepEvent(byteArrayOf(1, 2, 3)), sleep)
        assertEquals(AapDynamicEndOfChargeEvent(byteArrayOf(1, 2, 3)), endOfCharge)
        assertEquals("AapSleepEvent(rawPayload=[1, 2, 3])", sleep.toString())
        // Changing the caller's array after construction makes the events unequal to ones built
        // from the old contents.
        payload[0] = 9
        assertNotEquals(AapSleepEvent(byteArrayOf(1, 2, 3)), sleep)
        assertNotEquals(AapDynamicEndOfChargeEvent(byteArrayOf(1, 2, 3)), endOfCharge)
        // A null payload is accepted: two null payloads are equal, and a null payload hashes to 0.
        assertEquals(AapSleepEvent(null), AapSleepEvent(null))
        assertEquals(0, AapDynamicEndOfChargeEvent(null).hashCode())

        val caseInfo = AapCaseInfo(byteArrayOf(4))
        assertEquals(AapCaseInfo(byteArrayOf(4)), caseInfo)
        // The hash is the payload's content hash times a fixed multiplier, with Int overflow; for
        // [4] the content hash is 31 + 4 = 35. A null payload hashes to 0.
        assertEquals(byteArrayOf(4).contentHashCode() * 1742810335, caseInfo.hashCode())
        assertEquals(0, AapCaseInfo(null).hashCode())
        // With a one-byte payload, every field after rawPayload prints as null, in this fixed
        // order.
        assertEquals(
            "AapCaseInfo(rawPayload=[4], messageVersion=null, vid=null, pid=null, vidSource=null, color=null, version=null, name=null)",
            caseInfo.toString(),
        )
    }

    @Test
    fun `key exchange results and stem presses compare every field`() {
        val result = KeyExchangeResult(byteArrayOf(1), byteArrayOf(2))
        assertEquals(KeyExchangeResult(byteArrayOf(1), byteArrayOf(2)), result)
        assertNotEquals(KeyExchangeResult(byteArrayOf(1), byteArrayOf(3)), result)
        assertNotEquals(KeyExchangeResult(byteArrayOf(0), byteArrayOf(2)), result)
        // The usual 31 rule over array contents: [1] hashes to 32 and [2] to 33, so the result is
        // 32 * 31 + 33 = 1025; two nulls give 0.
        assertEquals(byteArrayOf(1).contentHashCode() * 31 + byteArrayOf(2).contentHashCode(), result.hashCode())
        assertEquals(0, KeyExchangeResult(null, null).hashCode())
        assertEquals("KeyExchangeResult(irk=[1], encKey=[2])", result.toString())

        val press = StemPressEvent(`StemPressEvent$PressType`.DOUBLE, `StemPressEvent$Bud`.LEFT)
        assertEquals(StemPressEvent(`StemPressEvent$PressType`.DOUBLE, `StemPressEvent$Bud`.LEFT), press)
        assertNotEquals(StemPressEvent(`StemPressEvent$PressType`.DOUBLE, `StemPressEvent$Bud`.RIGHT), press)
        // Enum hash codes can differ between runs, so the expected value is computed from the
        // fields rather than written as a literal.
        assertEquals(31 * press.pressType.hashCode() + press.bud.hashCode(), press.hashCode())
        assertEquals("StemPressEvent(pressType=DOUBLE, bud=LEFT)", press.toString())
        // The constructor and equals both accept null fields, yet hashCode throws
        // NullPointerException on them, which the next line pins.
        assertEquals(StemPressEvent(null, null), StemPressEvent(null, null))
        assertThrows(NullPointerException::class.java) { StemPressEvent(null, null).hashCode() }
    }

    @Test
    fun `hid frame types are values of their fields`() {
        assertEquals(`HidTracker$HidFrameType$Descriptor`(2, 3), `HidTracker$HidFrameType$Descriptor`(2, 3))
        assertNotEquals(`HidTracker$HidFrameType$Descriptor`(2, 4), `HidTracker$HidFrameType$Descriptor`(2, 3))
        // 65 is 2 * 31 + 3, with phase first and fill second.
        assertEquals(65, `HidTracker$HidFrameType$Descriptor`(2, 3).hashCode())
        assertEquals("Descriptor(phase=2, fill=3)", `HidTracker$HidFrameType$Descriptor`(2, 3).toString())

        // A freshly constructed Other equals INSTANCE and hashes alike, so code must not tell
        // Other apart by identity.
        assertEquals(`HidTracker$HidFrameType$Other`.INSTANCE, `HidTracker$HidFrameType$Other`())
        assertEquals(`HidTracker$HidFrameType$Other`.INSTANCE.hashCode(), `HidTracker$HidFrameType$Other`().hashCode())
        assertEquals("Other", `HidTracker$HidFrameType$Other`.INSTANCE.toString())

        assertEquals(`HidTracker$HidFrameType$Terminator`(12), `HidTracker$HidFrameType$Terminator`(12))
        assertNotEquals(`HidTracker$HidFrameType$Terminator`(11), `HidTracker$HidFrameType$Terminator`(12))
        // A Terminator hashes to its single Int field.
        assertEquals(12, `HidTracker$HidFrameType$Terminator`(12).hashCode())

        val services = arrayListOf("a", "b")
        val directory = `HidTracker$HidFrameType$ServiceDirectory`(services)
        assertEquals(`HidTracker$HidFrameType$ServiceDirectory`(arrayListOf("a", "b")), directory)
        assertNotEquals(`HidTracker$HidFrameType$ServiceDirectory`(arrayListOf("b", "a")), directory)
        // The directory keeps the caller's list rather than a copy: adding c afterwards makes it
        // unequal to [a, b] and shows up in toString. Order counts too, since [b, a] already
        // differed.
        services.add("c")
        assertNotEquals(`HidTracker$HidFrameType$ServiceDirectory`(arrayListOf("a", "b")), directory)
        assertEquals("ServiceDirectory(services=[a, b, c])", directory.toString())

        // A one-element list of -30 hashes to 31 - 30 = 1, so payloadSize 4 gives 1 * 31 + 4.
        val info = `HidTracker$HidFrameType$ServiceInfo`(4, arrayListOf(-30))
        assertEquals(35, info.hashCode())
        assertEquals(`HidTracker$HidFrameType$ServiceInfo`(4, arrayListOf(-30)), info)
        assertNotEquals(`HidTracker$HidFrameType$ServiceInfo`(5, arrayListOf(-30)), info)
        // toString lists asciiTokens before payloadSize, the reverse of the constructor's argument
        // order.
        assertEquals("ServiceInfo(asciiTokens=[-30], payloadSize=4)", info.toString())
    }
}
