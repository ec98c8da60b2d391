/*
 * Derives the Pro flag from the FOSS cache and opens the upgrade webpage on request.
 */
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

    /**
     * Carries only the flag; nothing else about the upgrade reaches callers.
     */
    data class Info(override val isPro: Boolean) : UpgradeRepo.Info

    /**
     * Any recorded upgrade counts as Pro, whatever its reason, and a new value is emitted each
     * time the cache's state flow changes.
     */
    override val upgradeInfo: Flow<UpgradeRepo.Info> = fossCache.upgrade.map { Info(isPro = it != null) }

    /** Opens the page where the FOSS build is upgraded; it records nothing. */
    fun launchUpgradeFlow() = webpageTool.open(UPGRADE_PAGE)

    companion object {
        const val UPGRADE_PAGE = "https://project.example/upgrade"
    }
}
