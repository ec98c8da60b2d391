package eu.velrerio.capod.pods.core.apple.ble.protocol

import javax.inject.Inject

/**
 * Checks resolvable private addresses.
 */
class RPAChecker @Inject constructor()
