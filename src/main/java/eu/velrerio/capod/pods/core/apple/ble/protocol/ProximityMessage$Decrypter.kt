package eu.velrerio.capod.pods.core.apple.ble.protocol

import javax.inject.Inject

/**
 * Decrypts proximity messages.
 */
class `ProximityMessage$Decrypter` @Inject constructor()
