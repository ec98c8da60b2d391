/*
 * Turns the support entries into navigation events and toggles debug recording through
 * DebugSessionManager. The manager's isRecording flow is passed through unchanged for the entry's
 * title.
 */
package eu.velrerio.capod.main.ui.settings.support

import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.debug.recording.core.DebugSessionManager
import eu.velrerio.capod.common.uix.ViewModel4
import android.content.Context
import eu.velrerio.capod.common.navigation.Nav
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The view model of the Support screen: its entries and the debug log.
 */
class SupportViewModel @Inject constructor(
    dispatcherProvider: DefaultDispatcherProvider,
    private val webpageTool: WebpageTool,
    private val debugSessionManager: DebugSessionManager,
) : ViewModel4(dispatcherProvider) {
    val isRecording: Flow<Boolean> = debugSessionManager.isRecording

    fun openTroubleShooter() = navTo(Nav.Main.TroubleShooter)

    fun openContactForm() = navTo(Nav.Settings.ContactSupport)

    /** Starts the debug log, or stops it, which opens the recorder screen. */
    fun toggleDebugLog(context: Context) = launch {
        // first() reads the recording state at the moment of the click rather than a cached value,
        // so the action follows the manager's state at that moment.
        if (debugSessionManager.isRecording.first()) debugSessionManager.stopSession(context) else debugSessionManager.startSession()
    }
}
