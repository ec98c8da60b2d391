package eu.velrerio.capod.main.ui.settings

/**
 * Its content comes with its own work.
 */
class SettingsFragment : Hilt_SettingsFragment()
