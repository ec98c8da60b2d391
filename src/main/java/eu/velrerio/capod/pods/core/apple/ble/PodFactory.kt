/*
 * Turns one BLE scan result into a device: the Apple factory is tried first, and when it returns
 * null the unknown-device factory is used, which always yields a device.
 */
package eu.velrerio.capod.pods.core.apple.ble

import eu.velrerio.capod.common.bluetooth.BleScanResult
import eu.velrerio.capod.pods.core.PodDevice
import eu.velrerio.capod.pods.core.unknown.UnknownDeviceFactory
import javax.inject.Inject

/**
 * Makes a device from a BLE advertisement: a pod when Apple's factory knows it, else an unknown
 * device.
 */
class PodFactory @Inject constructor(
    private val appleFactory: AppleFactory,
    private val unknownFactory: UnknownDeviceFactory,
) {
    fun create(scan: BleScanResult): PodDevice = appleFactory.create(scan) ?: unknownFactory.create(scan)
}
