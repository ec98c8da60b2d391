/*
 * Calls SliderKt.Slider with a SliderState (lambdaId 0) or CardKt.TriStateCheckbox (any other id)
 * again with arguments captured at construction, using the ComposerImpl given as the first
 * invocation argument. Each constructor fixes lambdaId and stores its arguments into shared
 * untyped fields, which invoke casts back according to the id; only modifier, enabled and
 * changedFlags keep one meaning in both modes. Both branches set the lowest bit of changedFlags
 * before passing it through Updater.updateChangedFlags.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.state.ToggleableState

/** Restarts a slider (lambdaId 0) or a tri-state checkbox (lambdaId 1) with the captured arguments. */
class SliderKtExternalSyntheticLambda4 : Function2<Any?, Any?, Any?> {
    @JvmField val lambdaId: Int
    /**
     * A SliderState for id 0, a ToggleableState for id 1.
     */
    @JvmField val state: Any?
    @JvmField val modifier: Modifier?
    @JvmField val enabled: Boolean
    /**
     * This and the next three fields are shared: id 0 keeps colors, interaction source, thumb and
     * track in them, and id 1 keeps onClick, two Stroke values and CheckboxColors.
     */
    @JvmField val colorsOrOnClick: Any?
    @JvmField val interactionSourceOrStroke: Any?
    @JvmField val thumbOrStroke: Any?
    @JvmField val trackOrColors: Any?
    @JvmField val changedFlags: Int

    /**
     * Fixes lambdaId at 0 so that invoke reads the fields as slider arguments.
     */
    constructor(state: SliderState?, modifier: Modifier?, enabled: Boolean, colors: SliderColors?, interactionSource: MutableInteractionSourceImpl?, thumb: ComposableLambdaImpl?, track: ComposableLambdaImpl?, changedFlags: Int) {
        this.lambdaId = 0
        this.state = state
        this.modifier = modifier
        this.enabled = enabled
        this.colorsOrOnClick = colors
        this.interactionSourceOrStroke = interactionSource
        this.thumbOrStroke = thumb
        this.trackOrColors = track
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (lambdaId) {
            0 -> {
                // The casts follow the id, so a field of the other mode's type throws
                // ClassCastException, while null passes through.
                val sliderState = state as SliderState?
                val colors = colorsOrOnClick as SliderColors?
                val interactionSource = interactionSourceOrStroke as MutableInteractionSourceImpl?
                val thumb = thumbOrStroke as ComposableLambdaImpl?
                val track = trackOrColors as ComposableLambdaImpl?
                val composer = p1 as ComposerImpl?
                val updateChangedFlags = Updater.updateChangedFlags(changedFlags or 1)
                SliderKt.Slider(sliderState, modifier, enabled, colors, interactionSource, thumb, track, composer, updateChangedFlags)
                return unit
            }
            else -> {
                // The two Stroke fields are read in the order the checkbox constructor received
                // them: stroke first, then secondStroke.
                val toggleableState = state as ToggleableState?
                val onClick = colorsOrOnClick as Function0<*>?
                val stroke = interactionSourceOrStroke as Stroke?
                val secondStroke = thumbOrStroke as Stroke?
                val colors = trackOrColors as CheckboxColors?
                val composer = p1 as ComposerImpl?
                val updateChangedFlags = Updater.updateChangedFlags(changedFlags or 1)
                CardKt.TriStateCheckbox(toggleableState, onClick, stroke, secondStroke, modifier, enabled, colors, composer, updateChangedFlags)
                return unit
            }
        }
    }

    /**
     * Builds the checkbox mode with lambdaId 1; secondStroke lands in the field the slider mode
     * uses for its thumb.
     */
    constructor(toggleableState: ToggleableState?, onClick: Function0<*>?, stroke: Stroke?, secondStroke: Stroke?, modifier: Modifier?, enabled: Boolean, colors: CheckboxColors?, changedFlags: Int) {
        this.lambdaId = 1
        this.state = toggleableState
        this.colorsOrOnClick = onClick
        this.interactionSourceOrStroke = stroke
        this.thumbOrStroke = secondStroke
        this.modifier = modifier
        this.enabled = enabled
        this.trackOrColors = colors
        this.changedFlags = changedFlags
    }
}
