/*
 * Splits manufacturer data into typed messages in order, stopping at the first incomplete one.
 */
package eu.velrerio.capod.pods.core.apple.ble.protocol

import javax.inject.Inject

/**
 * Decodes continuity protocol messages: Apple's manufacturer data (company 0x004C) is a run of
 * messages, each a type byte, a length byte and that many bytes of body. A message cut short ends
 * the run.
 */
class `ContinuityProtocol$Decoder` @Inject constructor() {
    fun decode(data: ByteArray): List<`ContinuityProtocol$Message`> {
        val messages = mutableListOf<`ContinuityProtocol$Message`>()
        var offset = 0
        // Both header bytes must be present, so a lone trailing byte is dropped.
        while (offset + 2 <= data.size) {
            // Masked to 0 to 255 because Kotlin bytes are signed.
            val type = data[offset].toInt() and 0xFF
            val length = data[offset + 1].toInt() and 0xFF
            // Example: for bytes 07 02 AA BB 10, the first message is type 0x07 with body AA BB
            // and end 4; at offset 4 only one byte is left, so the loop stops.
            val end = offset + 2 + length
            if (end > data.size) break
            messages += `ContinuityProtocol$Message`(type, data.copyOfRange(offset + 2, end))
            offset = end
        }
        return messages
    }
}
