package eu.velrerio.capod.common.upgrade.core

import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.common.upgrade.UpgradeRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The upgrade state of the FOSS build, as its cache holds it.
 */
class UpgradeRepoFoss @Inject constructor(
    private val appScope: CoroutineScope,
    private val fossCache: FossCache,
    private val webpageTool: WebpageTool,
) : UpgradeRepo {

    data class Info(override val isPro: Boolean) : UpgradeRepo.Info

    override val upgradeInfo: Flow<UpgradeRepo.Info> = fossCache.isUpgraded.map { Info(isPro = it) }
}
