package eu.velrerio.capod.main.ui.settings.support

import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.main.core.GeneralSettings

/**
 * Its content comes with its own work.
 */
class SupportFragment : Hilt_SupportFragment() {
    lateinit var generalSettings: GeneralSettings
    lateinit var webpageTool: WebpageTool
}
