/*
 * Declares the source of the Pro flag as a flow, plus a helper that reads its current value once.
 */
package eu.velrerio.capod.common.upgrade

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Whether the user has upgraded to Pro.
 */
interface UpgradeRepo {
    val upgradeInfo: Flow<Info>

    interface Info {
        val isPro: Boolean
    }
}

/**
 * Suspends until upgradeInfo emits, then returns the first value's flag and stops collecting.
 */
suspend fun UpgradeRepo.isProForUi(): Boolean = upgradeInfo.first().isPro
