/*
 * Decodes device state from a raw 25-byte body on each access, without caching, and copies out the
 * 16-byte block that the decrypter needs.
 */
package eu.velrerio.capod.pods.core.apple.ble.protocol

/**
 * A proximity-pairing message: the plain state of a device and its encrypted block. The primary pod
 * is the one whose values come first: its battery in the low nibble, its charging and in-ear flags
 * in the lower bits.
 */
class `ProximityPairing$Message`(val data: ByteArray) {
    private fun byte(index: Int) = data[index].toInt() and 0xFF

    /**
     * Big-endian: bytes 0x20 and 0x0E give 0x200E. Kotlin's infix calls associate left to right,
     * so the shift happens before the or.
     */
    val modelId: Int get() = byte(1) shl 8 or byte(2)
    val isLeftPrimary: Boolean get() = byte(3) and 0x20 != 0
    val isPrimaryInEar: Boolean get() = byte(3) and 0x02 != 0
    val isSecondaryInEar: Boolean get() = byte(3) and 0x08 != 0
    val primaryBattery: Float? get() = nibbleBattery(byte(4) and 0x0F)
    /**
     * Example: byte 0x8A gives primary nibble 10, which is 1.0, and secondary nibble 8, which is
     * 0.8.
     */
    val secondaryBattery: Float? get() = nibbleBattery(byte(4) shr 4)
    val isPrimaryCharging: Boolean get() = byte(5) and 0x10 != 0
    val isSecondaryCharging: Boolean get() = byte(5) and 0x20 != 0
    val isCaseCharging: Boolean get() = byte(5) and 0x40 != 0
    val caseBattery: Float? get() = nibbleBattery(byte(5) and 0x0F)
    /**
     * Inverted: a cleared 0x08 bit means the lid is open.
     */
    val isLidOpen: Boolean get() = byte(6) and 0x08 == 0
    /**
     * Each read returns a new copy of bytes 9 to 24.
     */
    val encrypted: ByteArray get() = data.copyOfRange(9, 25)

    companion object {
        /** 0 to 10 are tens of percent; 15, and anything else, is unknown. */
        fun nibbleBattery(nibble: Int): Float? = if (nibble <= 10) nibble / 10f else null
    }
}
