/*
 * Turns BLE scan results into the list of earbuds currently seen. devices restarts the scan
 * whenever Bluetooth, the scan permission or the chosen mode changes. devicesIn keeps the latest
 * device per identifier and expires entries on a timer as well as on each result.
 */
package eu.velrerio.capod.monitor.core.ble

import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.bluetooth.BleScanResult
import eu.velrerio.capod.common.bluetooth.BleScanner
import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.main.core.GeneralSettings
import eu.velrerio.capod.main.core.PermissionTool
import eu.velrerio.capod.pods.core.PodDevice
import eu.velrerio.capod.pods.core.apple.ble.PodFactory
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn

/**
 * Watches the BLE advertisements of the earbuds while someone collects [devices]: the devices seen
 * in the scan mode of [BleScanModeController], or the one stored in [GeneralSettings] where that
 * uses more power, each as the last advertisement made it. A device not seen for [TIMEOUT_MILLIS]
 * drops off. Without Bluetooth or the scan permission nothing is scanned.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BlePodMonitor @Inject constructor(
    private val appScope: CoroutineScope,
    private val bleScanner: BleScanner,
    private val scanModeController: BleScanModeController,
    private val podFactory: PodFactory,
    private val timeSource: DefaultTimeSource,
    private val generalSettings: GeneralSettings,
    private val bluetoothManager: BluetoothManager2,
    private val permissionTool: PermissionTool,
    private val profilesRepo: DeviceProfilesRepo,
) {
    /**
     * The mode is the higher of the controller's mode and the stored one, and the ScanSettings
     * constants grow with power use. For example, a foreground LOW_LATENCY over a stored BALANCED
     * gives LOW_LATENCY. Without Bluetooth, or with any scan permission missing, the mode is null
     * and the list is empty.
     */
    val devices: Flow<List<PodDevice>> = combine(
        bluetoothManager.isBluetoothEnabled,
        permissionTool.missingPermissions.map { missing -> missing.none { it.isScanPermission } },
        combine(scanModeController.scanMode, generalSettings.scannerMode) { mode, stored -> maxOf(mode, stored) },
    ) { enabled, permitted, mode -> if (enabled && permitted) mode else null }
        .flatMapLatest { mode -> if (mode == null) flowOf(emptyList()) else devicesIn(mode) }
        .shareIn(appScope, SharingStarted.WhileSubscribed(), replay = 1)

    /** The devices seen while scanning in the given mode, for as long as this is collected. */
    fun devicesIn(scanMode: Int): Flow<List<PodDevice>> = flow {
        // Insertion-ordered, so the list keeps the order in which identifiers were first seen. A
        // newer advertisement replaces the pair without moving it.
        val seen = LinkedHashMap<UUID, Pair<PodDevice, Long>>()
        // Emitted before scanning starts, so a new collector gets an empty list at once.
        emit(emptyList())
        val ticks = flow<BleScanResult?> {
            while (true) {
                // Every 5 s a null tick runs the expiry below even when no advertisement arrives.
                // A silent device therefore drops off at most about 5 s after its timeout.
                delay(TIMEOUT_MILLIS / 4)
                emit(null)
            }
        }
        merge(bleScanner.scan(scanMode), ticks).collect { result ->
            if (result != null) {
                val device = podFactory.create(result)
                seen[device.identifier] = device to result.elapsedMillis
            }
            val now = timeSource.elapsedRealtime()
            // An entry is kept while its age is at most TIMEOUT_MILLIS. Seen at 100000 ms, it is
            // still there at 120000 and is gone at the first pass after that, such as a tick at
            // 125000.
            seen.values.removeAll { (_, seenAt) -> now - seenAt > TIMEOUT_MILLIS }
            // Every result and every tick emits the whole list, even when nothing changed.
            emit(seen.values.map { it.first })
        }
    }

    companion object {
        const val TIMEOUT_MILLIS = 20_000L
    }
}
