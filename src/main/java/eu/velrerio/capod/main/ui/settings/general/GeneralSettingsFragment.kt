package eu.velrerio.capod.main.ui.settings.general

import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.common.upgrade.UpgradeRepo
import eu.velrerio.capod.main.core.GeneralSettings

/**
 * Its content comes with its own work.
 */
class GeneralSettingsFragment : Hilt_GeneralSettingsFragment() {
    lateinit var generalSettings: GeneralSettings
    lateinit var upgradeRepo: UpgradeRepo
    lateinit var webpageTool: WebpageTool
}
