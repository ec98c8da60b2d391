/*
 * Relays scan-result batches from the system callbacks to every collector of results.
 */
package eu.velrerio.capod.common.bluetooth

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Hands BLE scan results delivered by the system to the scanner.
 */
class BleScanResultForwarder @Inject constructor() {
    private val _results = MutableSharedFlow<List<BleScanResult>>(extraBufferCapacity = 64)
    val results: SharedFlow<List<BleScanResult>> = _results

    fun forward(results: List<BleScanResult>) {
        // tryEmit never suspends: with no collector the batch is dropped, and once 64 batches wait
        // behind a slow collector, further batches are dropped too.
        _results.tryEmit(results)
    }
}
