/*
 * Wraps a scan result into an unknown device with a name-based identifier.
 */
package eu.velrerio.capod.pods.core.unknown

import eu.velrerio.capod.common.bluetooth.BleScanResult
import java.util.UUID
import javax.inject.Inject

/**
 * Makes a device for an advertisement no other factory knows.
 */
class UnknownDeviceFactory @Inject constructor() {
    fun create(scan: BleScanResult): UnknownDevice = UnknownDevice(
        identifier = UUID.nameUUIDFromBytes(scan.address.toByteArray()),
        address = scan.address,
        rssi = scan.rssi,
        seenFirstAt = scan.receivedAt,
        seenLastAt = scan.receivedAt,
        rawData = scan.manufacturerData,
    )
}
