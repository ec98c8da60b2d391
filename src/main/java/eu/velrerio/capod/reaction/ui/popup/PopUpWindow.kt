/*
 * Shows a device's label and battery levels in an overlay window at the bottom of the screen,
 * drawn with Compose. show builds a ComposeView, gives it a lifecycle and saved-state owner of its
 * own, and adds it through WindowManager. A shared dismiss lambda removes the view and destroys
 * that owner, and the Compose content calls it on a tap, a long enough drag or the auto-close
 * delay. The card's position comes from a PopUpOverlayState that the content reads and writes
 * during layout, dragging and animation.
 */
package eu.velrerio.capod.reaction.ui.popup

import android.content.Context
import android.graphics.PixelFormat
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import eu.velrerio.capod.R
import eu.velrerio.capod.common.theming.capodColorScheme
import eu.velrerio.capod.main.core.GeneralSettings
import eu.velrerio.capod.monitor.core.PodDevice
import eu.velrerio.capod.pods.core.DualPodDevice
import eu.velrerio.capod.pods.core.batteryText
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The pop-up shown when a case is opened: an overlay window, only with the permission to draw over
 * other apps, with the device's label and batteries. It slides in, and closes on a tap, a drag
 * down, or by itself after [AUTO_CLOSE_MS].
 */
class PopUpWindow @Inject constructor(
    private val context: Context,
    private val generalSettings: GeneralSettings,
) {
    /**
     * Switches to the main thread, where views and WindowManager must be used, and returns as soon
     * as the view is added; it does not wait for the pop-up to close. Each call adds a new window
     * of its own.
     */
    suspend fun show(device: PodDevice) = withContext(Dispatchers.Main) {
        // Without the permission to draw over other apps, nothing is shown and no error is raised.
        if (!Settings.canDrawOverlays(context)) return@withContext
        // The !! throws if the service lookup returns null.
        val windowManager = context.getSystemService(WindowManager::class.java)!!
        val owner = OverlayOwner()
        val view = ComposeView(context)
        // A ComposeView in a window of its own has no activity above it to supply these owners,
        // and Compose looks them up on the view tree when it is attached, so both must be set
        // before addView.
        view.setViewTreeLifecycleOwner(owner)
        view.setViewTreeSavedStateRegistryOwner(owner)
        // May run more than once, for example on a tap and then again when the auto-close timer
        // ends; the isAttachedToWindow check keeps the second call from removing a view that is
        // already gone. Moving the owner to DESTROYED ends the lifecycle that the composition is
        // tied to.
        val dismiss = {
            if (view.isAttachedToWindow) windowManager.removeView(view)
            owner.lifecycle.currentState = Lifecycle.State.DESTROYED
        }
        view.setContent { PopUpContent(device, PopUpOverlayState(), dismiss) }
        // Full width, as tall as its content, at the bottom of the screen. FLAG_NOT_FOCUSABLE
        // leaves key input with the app below and lets touches outside the window pass through to
        // it. TRANSLUCENT lets the screen show around the card's corners and padding.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        ).apply { gravity = Gravity.BOTTOM }
        windowManager.addView(view, params)
    }

    /**
     * Supplies the lifecycle and the saved-state registry that the ComposeView needs. lifecycle is
     * declared before savedState because the controller reads the owner's lifecycle when it is
     * created and restored.
     */
    private class OverlayOwner : SavedStateRegistryOwner {
        override val lifecycle = LifecycleRegistry(this)
        private val savedState = SavedStateRegistryController.create(this)
        override val savedStateRegistry get() = savedState.savedStateRegistry

        /**
         * performRestore must run while the lifecycle is still INITIALIZED, so it comes before the
         * move to RESUMED; null means there is no saved state to restore. RESUMED is reached
         * before the view is attached.
         */
        init {
            savedState.performRestore(null)
            lifecycle.currentState = Lifecycle.State.RESUMED
        }
    }

    companion object {
        /**
         * After this many milliseconds the pop-up closes by itself, counted from when
         * animateToRest returns.
         */
        const val AUTO_CLOSE_MS = 10_000L
        /**
         * Part of the card's height that a downward drag must pass for release to dismiss. With a
         * 200 px card, a 70 px drag gives 0.35 and closes the pop-up; a 50 px drag gives 0.25 and
         * snaps back to 0.
         */
        private const val DISMISS_DRAG_FRACTION = 0.3f
    }

    @Composable
    private fun PopUpContent(device: PodDevice, state: PopUpOverlayState, onDismiss: () -> Unit) {
        // Keyed on state, so it runs once for each state object: first animateToRest, then the
        // auto-close wait, then dismiss. If the composition is disposed first, this coroutine is
        // cancelled with it.
        LaunchedEffect(state) {
            state.animateToRest()
            delay(AUTO_CLOSE_MS)
            onDismiss()
        }
        // Turns each drag delta in pixels into a part of the card's height, so dragging a 200 px
        // card 40 px down adds 0.2. The guard skips deltas while hiddenOffsetPx is not positive,
        // where the division would fail or flip direction. coerceAtLeast keeps the card from being
        // dragged above its resting place.
        val dragState = rememberDraggableState { delta ->
            if (state.hiddenOffsetPx > 0) state.dragFraction = (state.dragFraction + delta / state.hiddenOffsetPx).coerceAtLeast(0f)
        }
        MaterialTheme(colorScheme = capodColorScheme(dark = false)) {
            // onSizeChanged comes after the outer padding, so hiddenOffsetPx is the card's own
            // height without the 16 dp margin, and it is updated on every resize.
            Card(
                Modifier.fillMaxWidth().padding(16.dp)
                    .onSizeChanged { state.hiddenOffsetPx = it.height.toFloat() }
                    .graphicsLayer {
                        // Shifts the card down by the hidden and dragged parts added together,
                        // times its height. With hiddenFraction 0, dragFraction 0.2 and a 200 px
                        // card, the offset is 40 px; a sum of 1 puts the card a full card height
                        // below its place.
                        translationY = (state.hiddenFraction.value + state.dragFraction) * state.hiddenOffsetPx
                        alpha = state.alphaAnimatable.value
                    }
                    .clickable { onDismiss() }
                    .draggable(
                        dragState,
                        Orientation.Vertical,
                        onDragStarted = { state.dragStartFraction = state.dragFraction },
                        onDragStopped = { if (state.dragFraction > DISMISS_DRAG_FRACTION) onDismiss() else state.dragFraction = 0f },
                    ),
            ) {
                // The title uses the profile's label first, then the Bluetooth LE label, then an
                // empty string. The battery line appears only when the LE device is a
                // DualPodDevice, and each level is formatted by percent.
                Column(Modifier.padding(16.dp)) {
                    Text(device.profile?.label ?: device.ble?.label.orEmpty(), style = MaterialTheme.typography.titleMedium)
                    (device.ble as? DualPodDevice)?.let { pods ->
                        Text(
                            stringResource(
                                R.string.popup_batteries,
                                percent(pods.batteryLeft), percent(pods.batteryRight), percent(pods.batteryCase),
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Formats one battery level with batteryText, using this window's context.
     */
    private fun percent(battery: Float?) = batteryText(context, battery)
}
