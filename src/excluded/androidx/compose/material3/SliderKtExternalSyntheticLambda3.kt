/*
 * Calls one of two composables again with captured arguments: the SliderKt.Slider overload that
 * takes thumb and track content when lambdaId is 0, or UpgradeBadgeKt.SettingsSliderItem
 * otherwise. The two constructors store their arguments into shared fields whose meaning depends
 * on lambdaId, and invoke casts each field back to the type its branch expects, so the id and the
 * field contents must come from the same constructor. In both branches the composer is the first
 * invocation argument.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import eu.velrerio.capod.common.settings.UpgradeBadgeKt
import kotlin.ranges.ClosedFloatRange

/** Restarts a slider (lambdaId 0) or a settings slider item (lambdaId 1) with the captured arguments. */
class SliderKtExternalSyntheticLambda3 : Function2<Any?, Any?, Any?> {
    /**
     * Written only by the constructors: 0 by the one taking SliderColors, 1 by the one taking an
     * ImageVector.
     */
    @JvmField val lambdaId: Int
    @JvmField val value: Float
    @JvmField val onValueChange: Function1<*, *>?
    @JvmField val modifier: Modifier?
    @JvmField val enabled: Boolean
    /**
     * The four fields after this one are shared: for id 0 they hold colors, interaction source,
     * thumb and track, and for id 1 they hold the icon, title, subtitle and a Function1.
     */
    @JvmField val onValueChangeFinished: Function0<*>?
    @JvmField val colorsOrIcon: Any?
    @JvmField val interactionSourceOrTitle: Any?
    @JvmField val steps: Int
    /**
     * A ComposableLambdaImpl thumb for id 0, a subtitle String for id 1.
     */
    @JvmField val thumbOrSubtitle: Any?
    @JvmField val trackOrFunction: Function<*>?
    @JvmField val valueRange: ClosedFloatRange?
    @JvmField val changedFlags: Int
    /**
     * Used differently per branch: id 0 passes it through Updater.updateChangedFlags, and id 1
     * forwards it unchanged.
     */
    @JvmField val extraFlags: Int

    /**
     * Fixes lambdaId at 0; value, steps, valueRange, enabled and both flag fields keep the same
     * meaning in both modes.
     */
    constructor(value: Float, onValueChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, onValueChangeFinished: Function0<*>?, colors: SliderColors?, interactionSource: MutableInteractionSourceImpl?, steps: Int, thumb: ComposableLambdaImpl?, track: ComposableLambdaImpl?, valueRange: ClosedFloatRange?, changedFlags: Int, extraFlags: Int) {
        this.lambdaId = 0
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.enabled = enabled
        this.onValueChangeFinished = onValueChangeFinished
        this.colorsOrIcon = colors
        this.interactionSourceOrTitle = interactionSource
        this.steps = steps
        this.thumbOrSubtitle = thumb
        this.trackOrFunction = track
        this.valueRange = valueRange
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (lambdaId) {
            0 -> {
                // A field holding the other branch's type would throw ClassCastException here,
                // while null passes the nullable casts.
                val colors = colorsOrIcon as SliderColors?
                val interactionSource = interactionSourceOrTitle as MutableInteractionSourceImpl?
                val thumb = thumbOrSubtitle as ComposableLambdaImpl?
                val track = trackOrFunction as ComposableLambdaImpl?
                val composer = p1 as ComposerImpl?
                val updateChangedFlags = Updater.updateChangedFlags(changedFlags or 1)
                val updateChangedFlags1 = Updater.updateChangedFlags(extraFlags)
                SliderKt.Slider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource, steps, thumb, track, valueRange, composer, updateChangedFlags, updateChangedFlags1)
                return unit
            }
            else -> {
                // Each shared field is read back as the type the id 1 constructor stored.
                val icon = colorsOrIcon as ImageVector?
                val title = interactionSourceOrTitle as String?
                val subtitle = thumbOrSubtitle as String?
                val function = trackOrFunction as Function1<*, *>?
                val composer = p1 as ComposerImpl?
                val updateChangedFlags = Updater.updateChangedFlags(changedFlags or 1)
                // Only changedFlags gets its lowest bit set before the update call; extraFlags
                // reaches SettingsSliderItem raw, unlike the slider branch.
                UpgradeBadgeKt.SettingsSliderItem(icon, title, value, onValueChange, modifier, subtitle, valueRange, steps, enabled, onValueChangeFinished, function, composer, updateChangedFlags, extraFlags)
                return unit
            }
        }
    }

    /**
     * Stores the settings-item arguments in the fields the slider constructor uses for colors,
     * interaction source, thumb and track, and fixes lambdaId at 1.
     */
    constructor(icon: ImageVector?, title: String?, value: Float, onValueChange: Function1<*, *>?, modifier: Modifier?, subtitle: String?, valueRange: ClosedFloatRange?, steps: Int, enabled: Boolean, onValueChangeFinished: Function0<*>?, function: Function1<*, *>?, changedFlags: Int, extraFlags: Int) {
        this.lambdaId = 1
        this.colorsOrIcon = icon
        this.interactionSourceOrTitle = title
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.thumbOrSubtitle = subtitle
        this.valueRange = valueRange
        this.steps = steps
        this.enabled = enabled
        this.onValueChangeFinished = onValueChangeFinished
        this.trackOrFunction = function
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }
}
