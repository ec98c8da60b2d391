package eu.velrerio.capod.troubleshooter.ui

import eu.velrerio.capod.main.ui.overview.Hilt_OverviewFragment

/**
 * The troubleshooter; its steps come with the troubleshooter work.
 */
class TroubleShooterFragment : Hilt_OverviewFragment(4)
