package eu.velrerio.capod.common.bluetooth

import javax.inject.Inject

/**
 * Hands BLE scan results delivered by the system to the scanner.
 */
class BleScanResultForwarder @Inject constructor()
