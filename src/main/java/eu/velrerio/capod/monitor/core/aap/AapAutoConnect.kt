/*
 * On every change in the scanned pods or the profiles, calls connect for each profile that has a
 * stored address, has a matching pod in the scan and is connected to the phone.
 */
package eu.velrerio.capod.monitor.core.aap

import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.monitor.core.ble.BlePodMonitor
import eu.velrerio.capod.pods.core.apple.aap.AapConnectionManager
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.combine

/**
 * Opens the AAP link to known devices: each profiled device that is connected to the phone while
 * its pods are seen.
 */
class AapAutoConnect @Inject constructor(
    private val connectionManager: AapConnectionManager,
    private val profilesRepo: DeviceProfilesRepo,
    private val bluetoothManager: BluetoothManager2,
    private val blePodMonitor: BlePodMonitor,
) {
    /**
     * Suspends for as long as both flows keep going, so it returns only when they end or the
     * caller's coroutine is cancelled.
     */
    suspend fun keepLinks() {
        combine(blePodMonitor.devices, profilesRepo.profiles) { seen, profiles ->
            profiles.mapNotNull { profile -> profile.address?.takeIf { seen.any { it.profile?.id == profile.id } } }
        }.collect { addresses ->
            addresses.filter { bluetoothManager.isConnected(it) }.forEach { connectionManager.connect(it) }
        }
    }
}
