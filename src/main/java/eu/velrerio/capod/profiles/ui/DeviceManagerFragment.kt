package eu.velrerio.capod.profiles.ui

import eu.velrerio.capod.main.ui.overview.Hilt_OverviewFragment
import eu.velrerio.capod.main.ui.overview.OverviewAdapter

/**
 * The list of device profiles; its actions come with the device manager work.
 */
class DeviceManagerFragment : Hilt_OverviewFragment(2) {
    lateinit var adapter: OverviewAdapter
}
