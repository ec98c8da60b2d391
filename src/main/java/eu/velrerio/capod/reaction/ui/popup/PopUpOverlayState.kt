/*
 * Holds a popup overlay's show and hide animation values, starting hidden and transparent, plus
 * plain drag bookkeeping.
 */
package eu.velrerio.capod.reaction.ui.popup

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PopUpOverlayState {
    val hiddenFraction = Animatable(1f)
    val alphaAnimatable = Animatable(0f)
    /**
     * Plain fields, not snapshot state, so writing them triggers no recomposition.
     */
    var dragFraction = 0f
    var dragStartFraction = 0f
    var hiddenOffsetPx by mutableFloatStateOf(0f)

    // Slides the popup fully in and fades it to opaque in parallel.
    internal suspend fun animateToRest() {
        // coroutineScope returns only after both animations finish, and cancelling the caller
        // cancels both.
        coroutineScope {
            launch { hiddenFraction.animateTo(0f, tween(300, easing = LinearOutSlowInEasing)) }
            launch { alphaAnimatable.animateTo(1f, tween(300, easing = LinearOutSlowInEasing)) }
        }
    }
}
