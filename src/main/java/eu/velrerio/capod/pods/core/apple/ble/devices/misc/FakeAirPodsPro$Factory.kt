package eu.velrerio.capod.pods.core.apple.ble.devices.misc

import eu.velrerio.capod.pods.core.apple.PodModel
import eu.velrerio.capod.pods.core.apple.ble.ApplePodFactory
import eu.velrerio.capod.pods.core.apple.ble.history.PodHistoryRepo
import javax.inject.Inject

/**
 * Makes one model's devices; the model is chosen by classId.
 */
class `FakeAirPodsPro$Factory` @Inject constructor(
    override val historyRepo: PodHistoryRepo,
    private val classId: Int,
) : ApplePodFactory {
    /** The clone models follow the 30 of BeatsX$Factory; classId 5 is the unknown model. */
    override val model: PodModel get() = PodModel.entries[30 + classId]
}
