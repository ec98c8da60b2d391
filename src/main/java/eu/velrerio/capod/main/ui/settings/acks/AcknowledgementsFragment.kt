package eu.velrerio.capod.main.ui.settings.acks

import eu.velrerio.capod.main.core.GeneralSettings

/**
 * Its content comes with its own work.
 */
class AcknowledgementsFragment : Hilt_AcknowledgementsFragment() {
    lateinit var debugSettings: GeneralSettings
}
