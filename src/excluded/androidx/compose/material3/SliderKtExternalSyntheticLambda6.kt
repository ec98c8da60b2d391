/*
 * Calls one of seven composables again with arguments captured at construction, using the
 * ComposerImpl passed as the first invocation argument: SliderKt.SliderImpl for lambdaId 0,
 * ContextMenuUiKt.ContextMenuItem for 1, CardKt.CheckboxImpl for 2, CardKt.IconButtonImpl for 3,
 * TooltipKt.TooltipBox for 4, Icons.Filled.TooltipPopup for 5 and
 * AncModeSelectorKt.AncModeSelector for any other id. Five untyped slots plus one Boolean and one
 * Int carry every argument, and each branch casts the slots back to its own types, so the layout a
 * constructor writes must match the branch its id selects. Ids 0 and 3 have no dedicated
 * constructor and come only through the general one that takes the id.
 */
package androidx.compose.material3

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.material3.internal.Icons
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.window.PopupPositionProvider
import eu.velrerio.capod.main.ui.overview.cards.components.AncModeSelectorKt
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting
import kotlinx.coroutines.CoroutineScope

/** Restarts one of several composables, chosen by [lambdaId], with the captured arguments. */
class SliderKtExternalSyntheticLambda6 : Function2<Any?, Any?, Any?> {
    /**
     * Any value outside 0 to 5 takes the AncModeSelector branch, not just 6.
     */
    @JvmField val lambdaId: Int
    /**
     * Holds a Modifier in every mode except 5, where it holds the PopupPositionProvider.
     */
    @JvmField val modifierOrProvider: Any?
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?
    @JvmField val quaternary: Any?
    @JvmField val flag: Boolean
    /**
     * For ids 0 to 5 this gets its lowest bit set and goes through Updater.updateChangedFlags; the
     * AncModeSelector branch forwards it untouched as the last argument.
     */
    @JvmField val flags: Int

    /**
     * Fixes lambdaId at 6 and stores defaultFlags in flags, which the else branch forwards as
     * AncModeSelector's last argument.
     */
    constructor(modifier: Modifier?, value: AapSetting.AncMode.Value?, list: List<*>?, function: Function1<*, *>?, secondValue: AapSetting.AncMode.Value?, flag: Boolean, changedFlags: Int, defaultFlags: Int) {
        this.lambdaId = 6
        this.modifierOrProvider = modifier
        this.primary = value
        this.secondary = list
        this.tertiary = function
        this.quaternary = secondValue
        this.flag = flag
        this.flags = defaultFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (lambdaId) {
            0 -> {
                // Mode 0 layout: SliderState in primary, interaction source in secondary, thumb in
                // tertiary and track in quaternary.
                val modifier = modifierOrProvider as Modifier?
                val state = primary as SliderState?
                val interactionSource = secondary as MutableInteractionSourceImpl?
                val thumb = tertiary as ComposableLambdaImpl?
                val track = quaternary as ComposableLambdaImpl?
                val composer = p1 as ComposerImpl?
                val updateChangedFlags = Updater.updateChangedFlags(flags or 1)
                // flag is passed as SliderImpl's third argument, between the state and the
                // interaction source.
                SliderKt.SliderImpl(modifier, state, flag, interactionSource, thumb, track, composer, updateChangedFlags)
                return unit
            }
            1 -> {
                // Here primary holds the label and quaternary the action, as the id 1 constructor
                // stores them.
                val label = primary as String?
                val colors = secondary as ContextMenuColors?
                val modifier = modifierOrProvider as Modifier?
                val content = tertiary as Function3<*, *, *, *>?
                val action = quaternary as Function0<*>?
                val composer = p1 as ComposerImpl?
                val updateChangedFlags = Updater.updateChangedFlags(flags or 1)
                ContextMenuUiKt.ContextMenuItem(label, flag, colors, modifier, content, action, composer, updateChangedFlags)
                return unit
            }
            2 -> {
                val state = primary as ToggleableState?
                val modifier = modifierOrProvider as Modifier?
                val colors = secondary as CheckboxColors?
                val stroke = tertiary as Stroke?
                val secondStroke = quaternary as Stroke?
                val composer = p1 as ComposerImpl?
                val updateChangedFlags = Updater.updateChangedFlags(flags or 1)
                CardKt.CheckboxImpl(flag, state, modifier, colors, stroke, secondStroke, composer, updateChangedFlags)
                return unit
            }
            3 -> {
                // Id 3 is built only through the general constructor, which must receive onClick
                // as primary, a Shape as secondary, IconButtonColors as tertiary and the content
                // as its function argument.
                val modifier = modifierOrProvider as Modifier?
                val onClick = primary as Function0<*>?
                val shape = secondary as Shape?
                val colors = tertiary as IconButtonColors?
                val content = quaternary as Function2<*, *, *>?
                val composer = p1 as ComposerImpl?
                val updateChangedFlags = Updater.updateChangedFlags(flags or 1)
                CardKt.IconButtonImpl(modifier, onClick, flag, shape, colors, content, composer, updateChangedFlags)
                return unit
            }
            4 -> {
                // Here the provider sits in primary and the modifier in modifierOrProvider, the
                // reverse of mode 5; tertiary holds the tooltip and quaternary the content.
                val provider = primary as PopupPositionProvider?
                val tooltip = tertiary as ComposableLambdaImpl?
                val tooltipState = secondary as TooltipStateImpl?
                val modifier = modifierOrProvider as Modifier?
                val content = quaternary as ComposableLambdaImpl?
                val composer = p1 as ComposerImpl?
                val updateChangedFlags = Updater.updateChangedFlags(flags or 1)
                TooltipKt.TooltipBox(provider, tooltip, tooltipState, modifier, flag, content, composer, updateChangedFlags)
                return unit
            }
            5 -> {
                // In mode 5 tertiary holds the content and quaternary a MutableState, swapped from
                // mode 4, where quaternary is the content.
                val provider = modifierOrProvider as PopupPositionProvider?
                val tooltipState = primary as TooltipStateImpl?
                val scope = secondary as CoroutineScope?
                val state = quaternary as MutableState<*>?
                val content = tertiary as ComposableLambdaImpl?
                val composer = p1 as ComposerImpl?
                val updateChangedFlags = Updater.updateChangedFlags(flags or 1)
                Icons.Filled.TooltipPopup(provider, tooltipState, scope, flag, state, content, composer, updateChangedFlags)
                return unit
            }
            else -> {
                // The changed-flags argument here is Updater.updateChangedFlags(1), built from a
                // constant rather than a stored field, while flags is passed as the final
                // argument.
                val modifier = modifierOrProvider as Modifier?
                val value = primary as AapSetting.AncMode.Value?
                val list = secondary as List<*>?
                val function = tertiary as Function1<*, *>?
                val secondValue = quaternary as AapSetting.AncMode.Value?
                val composer = p1 as ComposerImpl?
                val updateChangedFlags = Updater.updateChangedFlags(1)
                AncModeSelectorKt.AncModeSelector(modifier, value, list, function, secondValue, flag, composer, updateChangedFlags, flags)
                return unit
            }
        }
    }

    /**
     * Takes the id as a parameter and is the only way to build ids 0 and 3; function is stored in
     * quaternary, which mode 0 casts to ComposableLambdaImpl and mode 3 to Function2.
     */
    constructor(modifier: Modifier?, primary: Any?, flag: Boolean, secondary: Any?, tertiary: Any?, function: Function2<*, *, *>?, flags: Int, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.modifierOrProvider = modifier
        this.primary = primary
        this.flag = flag
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = function
        this.flags = flags
    }

    /**
     * Mode 5 layout: provider in modifierOrProvider, tooltip state in primary and coroutine scope
     * in secondary.
     */
    constructor(provider: PopupPositionProvider?, tooltipState: TooltipStateImpl?, scope: CoroutineScope?, flag: Boolean, state: MutableState<*>?, content: ComposableLambdaImpl?, flags: Int) {
        this.lambdaId = 5
        this.modifierOrProvider = provider
        this.primary = tooltipState
        this.secondary = scope
        this.flag = flag
        this.quaternary = state
        this.tertiary = content
        this.flags = flags
    }

    /**
     * Mode 4 layout, matching the casts in branch 4.
     */
    constructor(provider: PopupPositionProvider?, tooltip: ComposableLambdaImpl?, tooltipState: TooltipStateImpl?, modifier: Modifier?, flag: Boolean, content: ComposableLambdaImpl?, flags: Int) {
        this.lambdaId = 4
        this.primary = provider
        this.tertiary = tooltip
        this.secondary = tooltipState
        this.modifierOrProvider = modifier
        this.flag = flag
        this.quaternary = content
        this.flags = flags
    }

    constructor(label: String?, flag: Boolean, colors: ContextMenuColors?, modifier: Modifier?, content: Function3<*, *, *, *>?, action: Function0<*>?, flags: Int) {
        this.lambdaId = 1
        this.primary = label
        this.flag = flag
        this.secondary = colors
        this.modifierOrProvider = modifier
        this.tertiary = content
        this.quaternary = action
        this.flags = flags
    }

    /**
     * Mode 2 layout: the Boolean goes into flag and is passed as CheckboxImpl's first argument.
     */
    constructor(flag: Boolean, state: ToggleableState?, modifier: Modifier?, colors: CheckboxColors?, stroke: Stroke?, secondStroke: Stroke?, flags: Int) {
        this.lambdaId = 2
        this.flag = flag
        this.primary = state
        this.modifierOrProvider = modifier
        this.secondary = colors
        this.tertiary = stroke
        this.quaternary = secondStroke
        this.flags = flags
    }
}
