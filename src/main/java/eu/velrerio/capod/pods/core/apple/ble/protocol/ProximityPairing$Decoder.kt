/*
 * Accepts a continuity message as proximity pairing only when its type, length and first body byte
 * all match; anything else gives null.
 */
package eu.velrerio.capod.pods.core.apple.ble.protocol

import javax.inject.Inject

/**
 * Decodes proximity pairing messages: type 0x07, 25 bytes long, starting with 0x01.
 */
class `ProximityPairing$Decoder` @Inject constructor() {
    fun decode(message: `ContinuityProtocol$Message`): `ProximityPairing$Message`? {
        // 0x19 is 25, which covers every index the message reads, up to 24.
        if (message.type != TYPE || message.data.size != LENGTH || message.data[0] != PREFIX) return null
        return `ProximityPairing$Message`(message.data)
    }

    companion object {
        const val TYPE = 0x07
        const val LENGTH = 0x19
        const val PREFIX: Byte = 0x01
    }
}
