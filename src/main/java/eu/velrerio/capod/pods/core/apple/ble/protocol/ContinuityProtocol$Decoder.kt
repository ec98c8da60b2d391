package eu.velrerio.capod.pods.core.apple.ble.protocol

import javax.inject.Inject

/**
 * Decodes continuity protocol messages.
 */
class `ContinuityProtocol$Decoder` @Inject constructor()
