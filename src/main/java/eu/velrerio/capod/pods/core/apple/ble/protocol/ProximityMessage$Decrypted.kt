package eu.velrerio.capod.pods.core.apple.ble.protocol

/**
 * The exact batteries of a decrypted proximity message, 0 to 1.
 */
data class `ProximityMessage$Decrypted`(val primary: Float, val secondary: Float, val case: Float)
