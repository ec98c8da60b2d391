/*
 * Feeds hand-built advertisement bytes through the pod factory of the app's Hilt singleton and
 * checks the devices it returns. The message helper puts a type 0x10 message ahead of a proximity
 * message whose status, battery, case and lid bytes, plus a 16-byte block, are the test's inputs.
 * The first tests decode nibbles and flags. The last one saves a DeviceProfile: when an address
 * resolves with the profile's identity key, that profile is picked, and its encryption key opens
 * exact batteries from the block.
 */
package eu.velrerio.capod.pods.core.apple.ble

import androidx.test.core.app.ApplicationProvider
import eu.velrerio.capod.App
import eu.velrerio.capod.`DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
import eu.velrerio.capod.common.bluetooth.BleScanResult
import eu.velrerio.capod.pods.core.DualPodDevice
import eu.velrerio.capod.pods.core.SinglePodDevice
import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.pods.core.apple.ble.protocol.RPAChecker
import eu.velrerio.capod.pods.core.unknown.UnknownDevice
import eu.velrerio.capod.profiles.core.DeviceProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The rules of the Apple advertisement, through the graph's [PodFactory].
 */
@RunWith(RobolectricTestRunner::class)
class AppleDecodingTest {

    /**
     * Each read fetches the running App's component and casts it to its implementation class,
     * which exposes the providers that the tests call directly.
     */
    private val singleton get() =
        ApplicationProvider.getApplicationContext<App>().generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`

    /**
     * Goes through podFactoryProvider as the app does, with a fixed RSSI of -50 and Instant.EPOCH
     * as the time, so only the address and the bytes vary between cases.
     */
    private fun create(address: String, data: ByteArray) =
        singleton.podFactoryProvider.get().create(BleScanResult(address, -50, data, Instant.EPOCH, 0))

    /** A proximity-pairing message of AirPods Pro 2 behind another message, with its block. */
    private fun message(status: Int, batteries: Int, caseByte: Int, lid: Int, block: ByteArray = ByteArray(16)) =
        byteArrayOf(0x10, 0x02, 0x0B, 0x0C) + byteArrayOf(0x07, 0x19, 0x01, 0x14, 0x20) +
            byteArrayOf(status.toByte(), batteries.toByte(), caseByte.toByte(), lid.toByte(), 0x00, 0x00) + block

    @Test
    fun `nibbles, flags, unknown battery, lid and the primary pod`() {
        // Left is primary (0x20), primary in ear (0x02); primary 9, other 3; primary and case charging, case 15.
        val leftPrimary = create(ADDRESS, message(0x22, 0x39, 0x5F, 0x00)) as DualPodDevice
        assertEquals(PodModel.AIRPODS_PRO2, leftPrimary.model)
        assertTrue(leftPrimary.isLeftPrimary)
        assertEquals(0.9f, leftPrimary.batteryLeft!!, 0.001f)
        assertEquals(0.3f, leftPrimary.batteryRight!!, 0.001f)
        // Case byte 0x5F: the low nibble 15 means unknown, hence null; the high nibble 5 is flags
        // 0x1 and 0x4, so the primary pod and the case are charging.
        assertNull(leftPrimary.batteryCase)
        assertTrue(leftPrimary.isLeftCharging && leftPrimary.isCaseCharging && !leftPrimary.isRightCharging)
        assertTrue(leftPrimary.isLeftInEar && !leftPrimary.isRightInEar)
        // A lid byte of 0x00 reads as open; 0x08, in the next case, reads as closed.
        assertTrue(leftPrimary.isCaseLidOpen)
        // No profile is saved, so every value comes from the nibbles and none is exact.
        assertFalse(leftPrimary.isExact)

        // The same pod state sent by the right pod: the primary values are the right pod's now.
        val rightPrimary = create(ADDRESS, message(0x08, 0xA1, 0x24, 0x08)) as DualPodDevice
        assertFalse(rightPrimary.isLeftPrimary)
        assertEquals(0.1f, rightPrimary.batteryRight!!, 0.001f)
        assertEquals(1.0f, rightPrimary.batteryLeft!!, 0.001f)
        assertEquals(0.4f, rightPrimary.batteryCase!!, 0.001f)
        assertTrue(rightPrimary.isLeftInEar && !rightPrimary.isRightInEar)
        assertTrue(rightPrimary.isLeftCharging && !rightPrimary.isRightCharging)
        assertFalse(rightPrimary.isCaseLidOpen)
    }

    @Test
    fun `other messages, short messages and unknown models`() {
        // There is only a type 0x10 message and no proximity message, so the factory falls back to
        // UnknownDevice.
        assertTrue(create(ADDRESS, byteArrayOf(0x10, 0x05, 0x01, 0x18, 0x44, 0x00, 0x00)) is UnknownDevice)
        // Cut to 20 bytes, the proximity message is incomplete, which also gives UnknownDevice
        // rather than a partly decoded device.
        assertTrue(create(ADDRESS, message(0, 0, 0, 0).copyOf(20)) is UnknownDevice)
        // Overwriting byte 7 gives a model id that PodModel does not know; the message still
        // decodes, with model UNKNOWN.
        val unknownModel = message(0, 0, 0, 0).also { it[7] = 0x7E }
        assertEquals(PodModel.UNKNOWN, create(ADDRESS, unknownModel).model)
        // With byte 7 set to 0x0A, the model is AIRPODS_MAX, a single device. Status 0x02 reads as
        // worn, battery low nibble 7 reads as 0.7, and case flag 0x1 reads as charging.
        val single = message(0x02, 0xF7, 0x10, 0).also { it[7] = 0x0A }
        val headphones = create(ADDRESS, single) as SinglePodDevice
        assertEquals(PodModel.AIRPODS_MAX, headphones.model)
        assertEquals(0.7f, headphones.battery!!, 0.001f)
        assertTrue(headphones.isCharging && headphones.isBeingWorn)
    }

    @Test
    fun `the identity key resolves the address and the encryption key opens the exact batteries`() {
        // The resolvable private address sample of the Bluetooth core specification.
        assertTrue(RPAChecker().verify("70:81:94:0D:FB:AA", SPEC_IRK.hex()))
        // One changed address byte breaks the hash match, so the same key no longer resolves the
        // address.
        assertFalse(RPAChecker().verify("70:81:94:0D:FB:AB", SPEC_IRK.hex()))

        val profile = DeviceProfile(label = "Mine", model = PodModel.AIRPODS_PRO2, identityKey = SPEC_IRK, encryptionKey = ENC_KEY)
        singleton.deviceProfilesRepoProvider.get().save(profile)
        // Bytes 1 to 3 of the plain block carry the exact left, right and case percent. The
        // nibbles 0x68 and 0x03 alone would give 0.8, 0.6 and 0.3.
        val block = encrypt(ENC_KEY.hex(), byteArrayOf(0, 87, 64, 35) + ByteArray(12))
        val exact = create("70:81:94:0D:FB:AA", message(0x20, 0x68, 0x03, 0, block)) as DualPodDevice
        assertEquals(profile, exact.profile)
        assertTrue(exact.isExact)
        assertEquals(listOf(0.87f, 0.64f, 0.35f), listOf(exact.batteryLeft, exact.batteryRight, exact.batteryCase))

        // A block encrypted with another key does not give exact values, so the nibble values
        // stand.
        val wrongKey = encrypt("ffeeddccbbaa99887766554433221100".hex(), byteArrayOf(0, 87, 64, 35) + ByteArray(12))
        val plain = create("70:81:94:0D:FB:AA", message(0x20, 0x68, 0x03, 0, wrongKey)) as DualPodDevice
        assertFalse(plain.isExact)
        assertEquals(listOf(0.8f, 0.6f, 0.3f), listOf(plain.batteryLeft, plain.batteryRight, plain.batteryCase))

        // The block is correct, but the identity key does not resolve this address, so no profile
        // is picked and the values are not exact.
        val stranger = create("70:81:94:0D:FB:AB", message(0x20, 0x68, 0x03, 0, block)) as DualPodDevice
        assertNull(stranger.profile)
        assertFalse(stranger.isExact)
    }

    /**
     * Encrypts one AES block in ECB mode without padding, so plain must be exactly 16 bytes, as
     * every caller's 4 + 12 bytes is.
     */
    private fun encrypt(key: ByteArray, plain: ByteArray): ByteArray = Cipher.getInstance("AES/ECB/NoPadding").run {
        init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
        doFinal(plain)
    }

    /**
     * Reads two hex digits per byte; values above 0x7F wrap to negative bytes through toByte.
     */
    private fun String.hex() = chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    companion object {
        const val ADDRESS = "C1:22:33:44:55:66"
        const val SPEC_IRK = "ec0234a357c8ad05341010a60a397d9b"
        const val ENC_KEY = "0f1e2d3c4b5a69788796a5b4c3d2e1f0"
    }
}
