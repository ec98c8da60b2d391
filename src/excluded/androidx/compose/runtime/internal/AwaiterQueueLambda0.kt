/*
 * Runs one of sixteen small actions chosen by an integer selector, each working on three captured
 * values that are cast to the types its branch expects. The branches cover several jobs:
 * cancelling an awaiter and adjusting a packed atomic counter, settling bring-into-view requests
 * and updating the scroll animation, building a lazy-list item provider, computing a
 * bring-into-view rectangle, and expanding a sheet or hiding a tooltip. Others assemble a
 * composition stack trace, replay back navigation, and forward UI callbacks while clearing
 * visibility flags. The instance keeps no state of its own; every effect lands on the captured
 * objects.
 */
package androidx.compose.runtime.internal

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.internal.throwIllegalStateException
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.`ModalBottomSheetKt$ModalBottomSheet$5$1`
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.geometry.buildTrace
import androidx.compose.ui.unit.IntSize

import eu.velrerio.capod.common.bluetooth.BleScannerScanLambda
import eu.velrerio.capod.main.ui.settings.support.SupportViewModelOpenSessionLambda
import eu.velrerio.capod.main.ui.settings.support.contactform.ContactFormViewModelDeleteLogSessionLambda

import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The fields are fixed at construction, and classId alone decides which branch of invoke runs. If
 * the values passed in do not match the casts of the chosen branch, invoke throws a
 * ClassCastException rather than the constructor.
 */
class AwaiterQueueLambda0(
   val first: Any?,
   val second: Any?,
   val third: Any?,
   val classId: Int,
): Function0<Any?> {

   /**
    * The result depends on the branch: case 2 yields an item provider, case 3 a rectangle or null,
    * case 4 true and case 6 a ComposeStackTrace; every other branch returns Unit.
    */
   override fun invoke(): Any? {
      when (classId) {
         0 -> {
            val awaiter = first as AwaiterQueue.Awaiter;
            val lazy = second as androidx.lifecycle.ViewModelLazy;
            val refVar = third as kotlin.jvm.internal.Ref.IntRef;

            // The awaiter is cancelled before the counter is touched, so the count never drops
            // while this awaiter is still live.
            awaiter.cancel()
            val herdAwaiters: AtomicInteger = (lazy.factoryProducer) as AtomicInt

            // Decrement only while bits 27..30 still hold the captured value
            while (true) {
               val currentValue: Int = herdAwaiters.get()

               // Worked example: for currentValue 0x18000005, shifting right by 27 gives 3 and
               // masking with 0xF keeps 3, so a captured element of 3 allows the write of
               // 0x18000004.
               val currentThreadId = (currentValue ushr 27) and 0xF
               val canActuallyDecrement = currentThreadId == refVar.element

               // When the field does not match, the same value is written back, and the CAS then
               // only confirms that nothing changed in the meantime.
               val newValue = if (canActuallyDecrement) currentValue - 1 else currentValue

               // A failed CAS means another thread changed the value between get and
               // compareAndSet, so the loop rereads and decides again.
               if (herdAwaiters.compareAndSet(currentValue, newValue)) {
                  break
               }
            }

            return Unit
         }
         1 -> {
            val node = first as androidx.compose.foundation.gestures.ContentInViewNode;
            val animationState = second as androidx.compose.foundation.gestures.UpdatableAnimationState;
            val spec = third as androidx.compose.foundation.gestures.BringIntoViewSpec;

            // Requests are taken from the end of the list, newest first, and each one is resumed
            // only while its bounds are visible or gone.
            val requests = node.bringIntoViewRequests
            while (requests.beyondBoundsItems.isNotEmpty()) {
               val element =
                  (requests.beyondBoundsItems[requests.beyondBoundsItems.size - 1] as ContentInViewNode.Request)
                     .currentBounds()

               // Stop once the latest request has bounds that are not fully visible
               if (element != null && !node.isMaxVisible(element)) {
                  break
               }

               // Resume the request since its bounds are visible or gone
               (requests.beyondBoundsItems
                  .removeAt(requests.beyondBoundsItems.size - 1) as ContentInViewNode.Request)
                  .continuation.resume(Unit);
            }

            // Focus tracking is switched off once the focused rectangle is fully visible, so later
            // scroll deltas stop following it.
            if (node.trackingFocusedChild) {
               val focusedRect = node.getFocusedRect()
               val isRootVisible = focusedRect != null && node.isMaxVisible(focusedRect)
               if (isRootVisible) {
                  node.trackingFocusedChild = false
               }
            }
            // The scroll delta is recomputed after the pending requests are settled, using
            // IntSize.Zero as the size argument.
            animationState.value = node.calculateScrollDelta(spec, androidx.compose.ui.unit.IntSize.Zero);

            return Unit
         }
         2 -> {
            val intervalContentState = first as androidx.compose.runtime.DerivedSnapshotState<*>;
            val state = second as androidx.compose.foundation.lazy.LazyListState;
            val itemScope = third as androidx.compose.foundation.lazy.LazyItemScopeImpl;

            // The interval content and the nearest index range are both read from state at call
            // time and passed together into the provider.
            val intervalContent = intervalContentState.value as androidx.compose.foundation.lazy.LazyListIntervalContent
            val nearestRange = (state.scrollPosition.currentInteraction as androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState).value as kotlin.ranges.IntRange;
            val itemProvider = androidx.room.RoomOpenHelper(nearestRange, intervalContent)

            return LazyListItemProviderImpl(
               state,
               intervalContent,
               itemScope,
               itemProvider
            )
         }
         3 -> {
            val node = first as androidx.compose.foundation.relocation.BringIntoViewResponderNode;
            val child = second as androidx.compose.ui.node.NodeCoordinator;
            val localRect = third as androidx.datastore.migrations.`SharedPreferencesMigration$4`;

            // A null result from the local-rect helper ends this branch with null, before the
            // responder is consulted.
            val rect = BringIntoViewResponderNode.`bringIntoView$localRect`(
               node,
               child,
               localRect
            ) ?: return null

            val responder = node.responder
            // The viewport size is a packed Long, and 0L means it has not been measured yet, so
            // relocation is refused.
            if (IntSize.equals_impl0(responder.viewportSize, 0L)) {
               throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
            }
            // The offset is computed from the rect and the current viewport size, with 0L passed
            // as the third argument.
            val translationOffset = responder.relocationOffset_fbGrOKE(rect, responder.viewportSize, 0L)
            // Flipping both sign bits negates the packed offset
            return rect.translate_k_4lQ0M(translationOffset xor 0x8000000080000000UL.toLong())
         }
         4 -> {
            val targetState = first as androidx.compose.material3.SheetState;
            val scope = second as kotlinx.coroutines.CoroutineScope;
            val sheetState = third as androidx.compose.material3.SheetState;

            // The expand coroutine is launched only if the draggable state accepts Expanded; the
            // branch returns true whether or not it does.
            when (targetState.anchoredDraggableState.confirmValueChange(
               androidx.compose.material3.SheetValue.Expanded
            )) {
               true -> {
                  scope.launch(
                     block = `ModalBottomSheetKt$ModalBottomSheet$5$1`(sheetState, null, 6) as suspend CoroutineScope.() -> Unit
                  )
               }
            }
            return true
         }
         5 -> {
            val tooltipState = first as androidx.compose.material3.TooltipStateImpl;
            val coroutineScope = second as kotlinx.coroutines.CoroutineScope;
            val isVisible = third as androidx.compose.runtime.MutableState<kotlin.Boolean>;

            // Nothing happens while the tooltip is hidden. When it is visible, launch does not
            // wait, so the flag clears before the coroutine runs.
            if (tooltipState.isVisible) {
               coroutineScope.launch(
                  block = BleScannerScanLambda(tooltipState, null, 2) as suspend CoroutineScope.() -> Unit
               )
               isVisible.value = false
            }
            return Unit
         }
         6 -> {
            val anchor = first as androidx.compose.runtime.Anchor?;
            val slotWriter = second as androidx.compose.runtime.SlotWriter;
            val errorContext = third as androidx.compose.runtime.changelist.OperationErrorContext;

            // The writer is moved to the anchored group first, so currentGroup refers to it; for
            // example, anchorIndex 12 with currentGroup 9 gives advanceBy(3).
            if (anchor != null) {
               val anchorIndex = slotWriter.anchorIndex(anchor)
               slotWriter.advanceBy(anchorIndex - slotWriter.currentGroup)
            }
            val trace = buildTrace(slotWriter, null, slotWriter.currentGroup, null)
            // The group offset of the deepest frame found in the writer, or null if the trace is
            // empty.
            val errorGroup = trace.lastOrNull()?.groupOffset
            val errorContextTrace = errorContext.buildStackTrace(errorGroup)
            // When an offset exists, the first error-context frame is rebuilt with its groupKey, a
            // null middle field and that offset, and the remaining frames stay as they are.
            val combinedTrace = if (errorGroup == null || errorContextTrace.isEmpty()) {
               errorContextTrace
            } else {
               val first = errorContextTrace.first()
               val rest = errorContextTrace.drop(1)
               val amendedFirst = ComposeStackTraceFrame(
                  first.groupKey,
                  null,
                  errorGroup
               )
               listOf(amendedFirst) + rest
            }

            // The writer frames come first, followed by the error-context frames.
            return ComposeStackTrace(trace + combinedTrace)
         }
         7 -> {
            val previousSceneEntries = first as java.util.ArrayList<*>;
            val scene = second as androidx.navigation3.scene.Scene<*>;
            val onBackRef = third as kotlin.jvm.functions.Function0<*>;

            // Worked example: 5 previous entries against 3 in the scene gives 2 onBack calls; a
            // zero or negative difference makes repeat do nothing.
            val navigatedBack = previousSceneEntries.size - scene.previousEntries.size
            repeat(navigatedBack) {
               onBackRef()
            }

            return Unit
         }
         8 -> {
            val onDismiss = first as kotlin.jvm.functions.Function1<Any?, *>;
            val isVisible = third as androidx.compose.runtime.MutableState<kotlin.Boolean>;

            // The callback runs with the captured value before the dialog flag is cleared.
            onDismiss(second)
            isVisible.value = false
            return Unit
         }
         9 -> {
            val onSelect = first as kotlin.jvm.functions.Function1<Any?, *>;
            val onManage = second as kotlin.jvm.functions.Function0<*>;
            val isVisible = third as androidx.compose.runtime.ParcelableSnapshotMutableIntState;

            // The current int state is passed to onSelect, and onManage then runs unconditionally.
            onSelect(isVisible.intValue)
            onManage()
            return Unit
         }
         10 -> {
            val onAction = first as kotlin.jvm.functions.Function1<Any?, *>;
            val action = second as eu.velrerio.capod.reaction.core.stem.StemAction;
            val isVisible = third as androidx.compose.runtime.MutableState<kotlin.Boolean>;

            onAction(action)
            isVisible.value = false
            return Unit
         }
         11 -> {
            val state = first as eu.velrerio.capod.main.ui.settings.general.GeneralSettingsViewModel.State;
            val onUpgrade = second as kotlin.jvm.functions.Function0<*>;
            val showPaywall = third as androidx.compose.runtime.MutableState<kotlin.Boolean>;

            // A locked state calls onUpgrade directly; any other state only raises the paywall
            // flag.
            if (state.isUpgradeLocked) {
               onUpgrade()
            } else {
               showPaywall.value = true
            }
            return Unit
         }
         12 -> {
            val vm = first as eu.velrerio.capod.main.ui.settings.support.SupportViewModel;
            val session = second as eu.velrerio.capod.main.ui.settings.support.SupportDialog.DeleteSession;
            val showDeleteLog = third as androidx.compose.runtime.MutableState<Any?>;

            // The dialog state is cleared before deletion starts, and launch returns without
            // waiting for the coroutine.
            showDeleteLog.value = null
            vm.launch(
               block = SupportViewModelOpenSessionLambda(vm, session.sessionId, null, 1) as suspend CoroutineScope.() -> Unit
            )
            return Unit
         }
         13 -> {
            val vm = first as eu.velrerio.capod.main.ui.settings.support.contactform.ContactFormViewModel;
            val session = second as eu.velrerio.capod.main.ui.settings.support.contactform.ContactFormDialog.DeleteSession;
            val showDeleteLog = third as androidx.compose.runtime.MutableState<Any?>;

            // Same order as case 12: the dialog closes first, then the view model launches the
            // delete coroutine for the session id.
            showDeleteLog.value = null
            vm.launch(
               block = ContactFormViewModelDeleteLogSessionLambda(vm, session.sessionId, null, 0) as suspend CoroutineScope.() -> Unit
            )
            return Unit
         }
         14 -> {
            val onSelect = first as kotlin.jvm.functions.Function1<Any?, *>;
            val device = second as eu.velrerio.capod.profiles.ui.creation.DeviceProfileCreationViewModel.BondedDeviceItem;
            val isVisible = third as androidx.compose.runtime.MutableState<kotlin.Boolean>;

            // The inner device is passed on, not the list item that wraps it.
            onSelect(device.device)
            isVisible.value = false
            return Unit
         }
         else -> {
            // Every classId outside 0 to 14, including negative values, lands here.
            val onSelect = first as kotlin.jvm.functions.Function1<Any?, *>;
            val model = second as eu.velrerio.capod.pods.core.apple.PodModel;
            val isVisible = third as androidx.compose.runtime.MutableState<kotlin.Boolean>;

            onSelect(model)
            isVisible.value = false
            return Unit
         }
      }
   }
}
