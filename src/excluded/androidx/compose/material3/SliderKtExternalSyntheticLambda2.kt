/*
 * Calls SliderKt.Slider again with the arguments captured when this object was built, using the
 * ComposerImpl passed as the first invocation argument. On each call the lowest bit of
 * changedFlags is set before the value goes through Updater.updateChangedFlags, while defaultFlags
 * is passed on untouched.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatRange

/** Restarts the composition of a slider with the captured arguments. */
class SliderKtExternalSyntheticLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * All captured values are final, so each invocation rebuilds the slider with the same inputs,
     * and new inputs need a new instance.
     */
    @JvmField val value: Float
    @JvmField val onValueChange: Function1<*, *>?
    @JvmField val modifier: Modifier?
    @JvmField val enabled: Boolean
    @JvmField val valueRange: ClosedFloatRange?
    @JvmField val steps: Int
    @JvmField val onValueChangeFinished: Function0<*>?
    @JvmField val colors: SliderColors?
    @JvmField val interactionSource: MutableInteractionSourceImpl?
    @JvmField val changedFlags: Int
    /**
     * Passed as-is as the last argument of SliderKt.Slider, unlike changedFlags, which is
     * transformed on each call.
     */
    @JvmField val defaultFlags: Int

    constructor(value: Float, onValueChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, valueRange: ClosedFloatRange?, steps: Int, onValueChangeFinished: Function0<*>?, colors: SliderColors?, interactionSource: MutableInteractionSourceImpl?, changedFlags: Int, defaultFlags: Int) {
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.enabled = enabled
        this.valueRange = valueRange
        this.steps = steps
        this.onValueChangeFinished = onValueChangeFinished
        this.colors = colors
        this.interactionSource = interactionSource
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerImpl?
        val updateChangedFlags = Updater.updateChangedFlags(changedFlags or 1)
        SliderKt.Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource, composer, updateChangedFlags, defaultFlags)
        return Unit
    }
}
