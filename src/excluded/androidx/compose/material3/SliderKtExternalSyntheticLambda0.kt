/*
 * Either builds the semantics of a slider or turns a back handler on or off, as lambdaId selects,
 * and each constructor fixes lambdaId together with the matching target type. The slider branch
 * publishes a disabled flag, a rounded state description and a set-progress action that delegates
 * to SliderKtExternalSyntheticLambda1 with id 0. The back-handler branch pushes one enabled value
 * into two handler objects and returns an object built from the effect scope and the handler.
 */
package androidx.compose.material3

import androidx.activity.compose.`BackHandlerKt$BackHandler$lambda$4$0$$inlined$onStopOrDispose$1`
import androidx.activity.compose.ComposeBackHandler
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import kotlin.math.roundToInt

/** Two merged lambdas; [lambdaId] 0 sets slider semantics, 1 enables or disables a back handler. */
class SliderKtExternalSyntheticLambda0 : Function1<Any?, Any?> {
    @JvmField val lambdaId: Int
    @JvmField val target: Any
    @JvmField val enabled: Boolean

    constructor(composeBackHandler: ComposeBackHandler, enabled: Boolean) {
        this.lambdaId = 1
        this.target = composeBackHandler
        this.enabled = enabled
    }

    override fun invoke(p1: Any?): Any? {
        // target is cast by lambdaId, so a target of the other type would throw
        // ClassCastException; each constructor writes a matching id and target.
        when (lambdaId) {
            0 -> {
                val sliderState = target as SliderState
                val semantics = p1 as SemanticsPropertyReceiver
                val unit = Unit
                if (!enabled) {
                    semantics.set(SemanticsProperties.Disabled, unit)
                }
                // Rounds to two decimals: 0.4567 becomes 45.67, rounds to 46 and is divided back
                // to 0.46, published as "0.46".
                val floatValue = sliderState.`valueState$delegate`.floatValue * 100.0f
                val y = floatValue.roundToInt() / 100.0f
                semantics.stateDescription = y.toString()
                val setProgress = SliderKtExternalSyntheticLambda1(sliderState, 0)
                semantics.set(SemanticsActions.SetProgress, AccessibilityAction(null, setProgress as (Float) -> Boolean))
                return unit
            }
            else -> {
                val composeBackHandler = target as ComposeBackHandler
                val lifecycleStartStopEffectScope = p1 as LifecycleStartStopEffectScope
                // Both objects get the same flag, so the callback and the navigation handler agree
                // on whether back is handled.
                composeBackHandler.onBackPressedCallback.isEnabled = enabled
                composeBackHandler.navigationEventHandler.setBackEnabled(enabled)
                return `BackHandlerKt$BackHandler$lambda$4$0$$inlined$onStopOrDispose$1`(lifecycleStartStopEffectScope, composeBackHandler)
            }
        }
    }

    constructor(enabled: Boolean, sliderState: SliderState) {
        this.lambdaId = 0
        this.enabled = enabled
        this.target = sliderState
    }
}
