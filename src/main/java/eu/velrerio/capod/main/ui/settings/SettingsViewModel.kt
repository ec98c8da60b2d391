/*
 * Exposes the debug-mode flag as a stream of State values and writes changes back through
 * DebugSettings.
 */
package eu.velrerio.capod.main.ui.settings

import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.debug.DebugSettings
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.common.upgrade.UpgradeRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The view model of the settings index.
 */
class SettingsViewModel @Inject constructor(
    dispatcherProvider: DefaultDispatcherProvider,
    private val upgradeRepo: UpgradeRepo,
    val webpageTool: WebpageTool,
    private val debugSettings: DebugSettings,
) : ViewModel4(dispatcherProvider) {

    data class State(val isDebugMode: Boolean)

    /**
     * Every value isDebugMode emits becomes a new State; the screen sees a change made through
     * setDebugMode only when that change comes back through this flow.
     */
    val state: Flow<State> = debugSettings.isDebugMode.map { State(isDebugMode = it) }

    fun setDebugMode(enabled: Boolean) = debugSettings.setDebugMode(enabled)
}
