package eu.velrerio.capod.common.upgrade.ui

import androidx.lifecycle.SavedStateHandle
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.common.upgrade.core.UpgradeRepoFoss
import javax.inject.Inject

/**
 * The view model of the Upgrade screen; the screen comes with its own work.
 */
class UpgradeViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    dispatcherProvider: DefaultDispatcherProvider,
    private val upgradeRepo: UpgradeRepoFoss,
) : ViewModel4(dispatcherProvider)
