package eu.velrerio.capod.pods.core.apple.ble.protocol

/**
 * One message of Apple's manufacturer data: its type and its body.
 */
class `ContinuityProtocol$Message`(val type: Int, val data: ByteArray)
