/*
 * Collects one of several flow pipelines picked by classId, with thisCatch as the upstream (a
 * flow, an array of flows or another CatchFlow) and action as the handler or the object given to
 * the downstream wrapper. Branches 0 and 14 run the upstream through catchImpl to tell upstream
 * failures from downstream ones. The array branches call combineInternal with an array factory and
 * a CombineCollector. The rest wrap the downstream collector and collect the upstream into it.
 */
package kotlinx.coroutines.flow

import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.main.ui.overview.OverviewViewModel
import eu.velrerio.capod.main.ui.settings.SettingsViewModel
import eu.velrerio.capod.main.ui.tile.AncTileStateCombiner
import eu.velrerio.capod.main.ui.widget.WidgetConfigurationViewModel
import eu.velrerio.capod.monitor.core.aap.AapAutoConnect
import eu.velrerio.capod.monitor.core.aap.AapLearnedSettingsPersister
import eu.velrerio.capod.monitor.core.ble.BlePodMonitor
import eu.velrerio.capod.monitor.core.ble.BlePodMonitorCollector
import eu.velrerio.capod.monitor.core.ble.BleScanModeController
import eu.velrerio.capod.profiles.core.DeviceProfilesCollector
import eu.velrerio.capod.reaction.core.autoconnect.AutoConnect
import eu.velrerio.capod.reaction.core.popup.PopUpCollector
import eu.velrerio.capod.reaction.core.popup.PopUpReaction
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.combineInternal
import kotlin.jvm.internal.Ref

// Several flow operators merged into one class, selected by classId.
@Suppress("UNCHECKED_CAST")
class CatchFlow(
    val classId: Int,
    val thisCatch: Any?,
    val action: Any?
) : Flow<Any?> {
    /**
     * Nothing runs until collect is called, and each call collects the chosen upstream again from
     * the start, so two collectors get two separate runs.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (classId) {
            // catch: hand an upstream failure to the action
            0 -> {
                // catchImpl returns null when the upstream completes, returns an exception thrown
                // upstream, and rethrows one raised downstream, so only upstream failures reach
                // the action.
                val e = (thisCatch as Flow<Any?>).catchImpl(collector)
                // The action gets the same collector as receiver, so it can emit fallback values
                // or rethrow; a normal completion skips it.
                if (e != null) (action as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(collector, e)
            }
            1 -> (thisCatch as ChannelFlowTransformLatest<Any?, Any?>)
                .collect(DropCollector(collector, action as BluetoothManager2, 6))
            2 -> {
                val arr = thisCatch as Array<Flow<Any?>>
                // An AncTileStateCombiner built over the same array is the array factory here, and
                // the CombineCollector is the transform.
                collector.combineInternal(
                    arr,
                    AncTileStateCombiner(arr, 4),
                    CombineCollector(null, action as OverviewViewModel, 5)
                )
            }
            3 -> (thisCatch as Flow<Any?>).collect(DropCollector(collector, action as SettingsViewModel, 11))
            4 -> {
                val arr = thisCatch as Array<Flow<Any?>>
                collector.combineInternal(
                    arr,
                    AncTileStateCombiner(arr, 5),
                    CombineCollector(null, action as WidgetConfigurationViewModel, 10)
                )
            }
            5 -> (thisCatch as Flow<Any?>).collect(DropCollector(collector, action as WidgetConfigurationViewModel, 13))
            6 -> (thisCatch as Flow<Any?>).collect(DropCollector(collector, action as AapAutoConnect, 14))
            7 -> (thisCatch as Flow<Any?>).collect(DropCollector(collector, action as AapLearnedSettingsPersister, 16))
            8 -> (thisCatch as ChannelFlowTransformLatest<Any?, Any?>)
                .collect(BlePodMonitorCollector(collector, action as BlePodMonitor, 0))
            // Here thisCatch is itself a CatchFlow, so collecting nests one classId branch inside
            // another.
            9 -> (thisCatch as CatchFlow).collect(BlePodMonitorCollector(collector, action as BlePodMonitor, 1))
            // A StateFlow never completes, so this branch ends only by cancellation or an
            // exception.
            10 -> (thisCatch as StateFlow<Any?>).collect(DeviceProfilesCollector(collector, action as BleScanModeController))
            11 -> (thisCatch as ChannelFlowTransformLatest<Any?, Any?>)
                .collect(DropCollector(collector, action as AutoConnect, 17))
            12 -> (thisCatch as Flow<Any?>).collect(CatchImplCollector(collector, action as Ref.ObjectRef<Any?>, 1))
            13 -> (thisCatch as CatchFlow).collect(PopUpCollector(collector, action as PopUpReaction, 0))
            // retryWhen: collect again as long as the predicate allows it
            14 -> {
                var l = 0L
                var r = (thisCatch as Flow<Any?>).catchImpl(collector)
                while (r != null) {
                    // If the first collection fails with r, the predicate sees attempt 0; true
                    // bumps l to 1 and collects again, while false rethrows r and ends collection
                    // with that failure.
                    if (!(action as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean).invoke(collector, r, l)) throw r
                    l++
                    r = (thisCatch as Flow<Any?>).catchImpl(collector)
                }
            }
            // the array factory yields null, so every combination gets a fresh array
            15 -> {
                val arr = thisCatch as Array<Flow<Any?>>
                collector.combineInternal(
                    arr,
                    { null },
                    CombineCollector(null, action as Function4<*, *, *, *, *>, 16)
                )
            }
            16 -> {
                val arr = thisCatch as Array<Flow<Any?>>
                collector.combineInternal(
                    arr,
                    { null },
                    CombineCollector(null, action as Function5<*, *, *, *, *, *>, 17)
                )
            }
            else -> {
                // Any classId not matched above, including negative values, lands here and is cast
                // to the Function6 combine.
                val arr = thisCatch as Array<Flow<Any?>>
                collector.combineInternal(
                    arr,
                    { null },
                    CombineCollector(null, action as Function6<*, *, *, *, *, *, *>, 18)
                )
            }
        }
    }
}
