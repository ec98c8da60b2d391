/*
 * Recovers exact percent batteries from a proximity-pairing message's encrypted block. It checks
 * them against the message's coarse nibble values, so a wrong key is rejected rather than read as
 * nonsense.
 */
package eu.velrerio.capod.pods.core.apple.ble.protocol

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * Decrypts proximity messages: the 16-byte block of a proximity-pairing message is AES-128 (ECB)
 * with the device's encryption key. Bytes 1, 2 and 3 of the plain block are the primary pod, the
 * other pod and the case: percent in the low seven bits.
 */
class `ProximityMessage$Decrypter` @Inject constructor() {

    /**
     * The exact batteries, 0 to 1, or null when the block does not agree with the message's plain
     * nibbles, which is what a wrong key gives.
     */
    fun decrypt(message: `ProximityPairing$Message`, key: ByteArray): `ProximityMessage$Decrypted`? {
        // NoPadding fits because the block is exactly 16 bytes; a key that is not 16, 24 or 32
        // bytes makes init throw.
        val cipher = Cipher.getInstance("AES/ECB/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
        val plain = cipher.doFinal(message.encrypted)
        // Any byte above 100 after masking makes the whole call return null through the non-local
        // return.
        val exact = (1..3).map { (plain[it].toInt() and 0x7F).takeIf { value -> value <= 100 } ?: return null }
        val nibbles = listOf(message.primaryBattery, message.secondaryBattery, message.caseBattery)
        // Example: exact 83 against nibble 0.8 gives |83 - 80| = 3, which agrees; exact 95 gives
        // 15, which fails. An unknown nibble always agrees.
        val agrees = exact.zip(nibbles).all { (value, nibble) -> nibble == null || kotlin.math.abs(value - nibble * 100) < 10 }
        if (!agrees) return null
        // Divided by 100, so 83 becomes 0.83.
        return `ProximityMessage$Decrypted`(exact[0] / 100f, exact[1] / 100f, exact[2] / 100f)
    }
}
