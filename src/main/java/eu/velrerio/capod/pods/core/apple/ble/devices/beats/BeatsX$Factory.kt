/*
 * Supplies an Apple pod factory whose model is picked from the model enumeration by index.
 */
package eu.velrerio.capod.pods.core.apple.ble.devices.beats

import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.pods.core.apple.ble.ApplePodFactory
import eu.velrerio.capod.pods.core.apple.ble.history.PodHistoryRepo
import javax.inject.Inject

/**
 * Makes one model's devices; the model is chosen by classId.
 */
class `BeatsX$Factory` @Inject constructor(
    override val historyRepo: PodHistoryRepo,
    private val classId: Int,
) : ApplePodFactory {
    /**
     * classId must be a valid index into PodModel.entries; the lookup runs again on every read.
     */
    override val model: PodModel get() = PodModel.entries[classId]
}
