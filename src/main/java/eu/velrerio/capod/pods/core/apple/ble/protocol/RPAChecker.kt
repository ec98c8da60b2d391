/*
 * Tells whether a Bluetooth address resolves under an identity key by recomputing the hash part of
 * the address.
 */
package eu.velrerio.capod.pods.core.apple.ble.protocol

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * Checks resolvable private addresses: AES-128 with the identity key over the address's upper
 * three bytes (zero-padded in front to a block) ends with the address's lower three.
 */
class RPAChecker @Inject constructor() {
    fun verify(address: String, identityKey: ByteArray): Boolean {
        // Each colon-separated part is parsed as hex; a non-hex part throws NumberFormatException
        // instead of returning false.
        val bytes = address.split(":").map { it.toInt(16).toByte() }.toByteArray()
        if (bytes.size != 6) return false
        val cipher = Cipher.getInstance("AES/ECB/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(identityKey, "AES"))
        // Thirteen zero bytes plus the three upper bytes make one 16-byte block, and the last
        // three cipher bytes form the hash.
        val hash = cipher.doFinal(ByteArray(13) + bytes.copyOfRange(0, 3)).copyOfRange(13, 16)
        return hash.contentEquals(bytes.copyOfRange(3, 6))
    }
}
