/*
 * Wraps a downstream collector, by classId either recording a downstream failure in a shared
 * reference before rethrowing it, or passing on only device pairs whose profile is unchanged.
 */
package kotlinx.coroutines.flow

import eu.velrerio.capod.common.debug.logging.Logging
import eu.velrerio.capod.monitor.core.PodDevice
import eu.velrerio.capod.reaction.core.playpause.PlayPause
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class CatchImplCollector(
    val collector: FlowCollector<Any?>,
    val fromDownstream: Ref.ObjectRef<Any?>,
    val classId: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (classId) {
            0 -> {
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    // Storing the exception lets code holding the same reference see that it came
                    // from downstream.
                    fromDownstream.element = e
                    throw e
                }
            }
            else -> {
                val (prev, curr) = value as Pair<PodDevice?, PodDevice?>
                // A pair missing either device is dropped without touching the reference.
                if (prev == null || curr == null) return
                val prevProfile = prev.profileId
                val currProfile = curr.profileId
                // Example: previous profile A and current A is emitted; a null previous profile,
                // or A then B, is dropped and clears any pending reference.
                if (prevProfile == null || prevProfile != currProfile) {
                    if (Logging.hasReceivers) {
                        Logging.logInternal(Logging.Priority.WARN, PlayPause.TAG, "Main device switched, skipping reaction.")
                    }
                    if (fromDownstream.element != null) {
                        if (Logging.hasReceivers) {
                            Logging.logInternal(Logging.Priority.DEBUG, PlayPause.TAG, "Pause debounce reset: profile change")
                        }
                        fromDownstream.element = null
                    }
                } else {
                    collector.emit(value)
                }
            }
        }
    }
}
