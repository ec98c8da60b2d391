package eu.velrerio.capod.pods.core.apple.ble

import eu.velrerio.capod.pods.core.unknown.UnknownDeviceFactory
import javax.inject.Inject

/**
 * Makes a device from a BLE advertisement.
 */
class PodFactory @Inject constructor(
    private val appleFactory: AppleFactory,
    private val unknownFactory: UnknownDeviceFactory,
)
