/*
 * Exposes the repository's Pro flag as a Boolean flow and forwards the upgrade action to the
 * repository; navigation and error events come from ViewModel4.
 */
package eu.velrerio.capod.common.upgrade.ui

import androidx.lifecycle.SavedStateHandle
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.common.upgrade.core.UpgradeRepoFoss
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The view model of the Upgrade screen: whether Pro is active, and the way to the upgrade page.
 */
class UpgradeViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    dispatcherProvider: DefaultDispatcherProvider,
    private val upgradeRepo: UpgradeRepoFoss,
) : ViewModel4(dispatcherProvider) {
    /**
     * A cold mapping, so each collector starts its own collection of upgradeInfo.
     */
    val isPro: Flow<Boolean> = upgradeRepo.upgradeInfo.map { it.isPro }

    /**
     * Opens the upgrade page only and does not change isPro itself.
     */
    fun upgrade() = upgradeRepo.launchUpgradeFlow()
}
