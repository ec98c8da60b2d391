package eu.velrerio.capod.pods.core.apple.ble.protocol

import javax.inject.Inject

/**
 * Decodes proximity pairing messages.
 */
class `ProximityPairing$Decoder` @Inject constructor()
