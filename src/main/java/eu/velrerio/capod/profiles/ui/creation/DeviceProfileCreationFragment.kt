package eu.velrerio.capod.profiles.ui.creation

import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.main.ui.overview.Hilt_OverviewFragment

/**
 * The form for a new device profile; its actions come with the device profile work.
 */
class DeviceProfileCreationFragment : Hilt_OverviewFragment(3) {
    lateinit var webpageTool: WebpageTool
}
