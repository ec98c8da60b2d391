/*
 * All three fields are lateinit: each must be assigned before it is read, or the read throws
 * UninitializedPropertyAccessException.
 */
package eu.velrerio.capod.main.ui.settings

import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.common.upgrade.UpgradeRepo
import eu.velrerio.capod.main.core.GeneralSettings

/**
 * Its content comes with its own work.
 */
class SettingsIndexFragment : Hilt_SettingsIndexFragment() {
    lateinit var generalSettings: GeneralSettings
    lateinit var webpageTool: WebpageTool
    lateinit var upgradeRepo: UpgradeRepo
}
