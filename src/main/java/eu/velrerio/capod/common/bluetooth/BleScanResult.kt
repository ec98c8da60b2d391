package eu.velrerio.capod.common.bluetooth

import java.time.Instant

/**
 * What one BLE advertisement carried: the sender's address, the signal strength, Apple's
 * manufacturer data, and when it arrived (wall clock, and elapsed realtime in milliseconds).
 */
class BleScanResult(
    val address: String,
    val rssi: Int,
    val manufacturerData: ByteArray,
    val receivedAt: Instant,
    val elapsedMillis: Long,
)
