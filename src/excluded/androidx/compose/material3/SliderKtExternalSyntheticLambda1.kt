/*
 * Runs one of three slider callbacks on a shared SliderState, as lambdaId selects: a set-progress
 * handler that bounds and snaps a requested value and reports it, a size listener that stores the
 * thumb width and height, and a drag-end handler. The set-progress branch is the one
 * SliderKtExternalSyntheticLambda0 wraps in the SetProgress accessibility action, and its Boolean
 * result says whether the value moved.
 */
package androidx.compose.material3

import androidx.compose.ui.unit.DpKt
import androidx.compose.ui.unit.IntSize
import kotlin.ranges.ClosedFloatRange
import kotlin.uuid.UuidKt

/** Merged slider lambdas; [lambdaId] 0 sets progress, 1 records the thumb size, others end a drag. */
class SliderKtExternalSyntheticLambda1 : Function1<Any?, Any?> {
    @JvmField val lambdaId: Int
    @JvmField val sliderState: SliderState

    constructor(sliderState: SliderState, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.sliderState = sliderState
    }

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (lambdaId) {
            0 -> {
                val floatValue = p1 as Float
                val valueRange: ClosedFloatRange = sliderState.valueRange
                val valueState = sliderState.`valueState$delegate`
                val start = valueRange._start
                val endInclusive = valueRange._endInclusive
                // The requested value first goes through UuidKt.coerceIn with the range's start
                // and end, and snapping works on that result.
                var coerceIn = UuidKt.coerceIn(floatValue, start, endInclusive)
                val steps = sliderState.steps
                var changed = false
                if (steps > 0) {
                    // The loop visits indices 0 through tickCount, so steps 3 gives tickCount 4
                    // and fractions 0, 0.25, 0.5, 0.75 and 1; steps of Int.MAX_VALUE overflows
                    // tickCount to a negative value and skips snapping.
                    val tickCount = steps + 1
                    if (tickCount >= 0) {
                        // Snap to the closest tick
                        var minDistance = Float.POSITIVE_INFINITY
                        var closest = coerceIn
                        var index = 0
                        while (true) {
                            val lerp = DpKt.lerp(start, endInclusive, index.toFloat() / tickCount)
                            val distance = lerp - coerceIn
                            // Using <= lets a later tick win a tie, so a value exactly midway
                            // between two ticks snaps to the higher index.
                            if (Math.abs(distance) <= minDistance) {
                                minDistance = Math.abs(distance)
                                closest = lerp
                            }
                            if (index == tickCount) {
                                coerceIn = closest
                                break
                            }
                            index++
                        }
                    }
                }
                // A value equal to the current one fires no callback and returns false.
                if (coerceIn != valueState.floatValue) {
                    if (coerceIn != valueState.floatValue) {
                        // When a callback is set it receives the value and the state is not
                        // written here; the state is assigned directly only when there is no
                        // callback.
                        val onValueChange = sliderState.onValueChange
                        if (onValueChange != null) {
                            onValueChange.invoke(coerceIn)
                        } else {
                            sliderState.value = coerceIn
                        }
                    }
                    // onValueChangeFinished fires after every accepted change made through this
                    // action.
                    val onValueChangeFinished = sliderState.onValueChangeFinished
                    if (onValueChangeFinished != null) {
                        onValueChangeFinished.invoke()
                    }
                    changed = true
                }
                return changed
            }
            1 -> {
                val size = p1 as IntSize
                // IntSize keeps the width in the high 32 bits and the height in the low 32, so a
                // packed 0x0000003000000014 gives width 48 and height 20.
                val width = (size.packedValue shr 32).toInt()
                sliderState.`thumbWidth$delegate`.intValue = width
                val height = (size.packedValue and 0xffffffffL).toInt()
                sliderState.`thumbHeight$delegate`.intValue = height
                return unit
            }
            else -> {
                // A zero raw delta is dispatched before gestureEndAction runs.
                sliderState.dispatchRawDelta(0.0f)
                sliderState.gestureEndAction.invoke()
                return unit
            }
        }
    }
}
