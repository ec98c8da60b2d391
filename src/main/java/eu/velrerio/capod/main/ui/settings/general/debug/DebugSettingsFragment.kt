/*
 * debugSettings is lateinit, and reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package eu.velrerio.capod.main.ui.settings.general.debug

import eu.velrerio.capod.common.debug.DebugSettings

/**
 * Its content comes with its own work.
 */
class DebugSettingsFragment : Hilt_DebugSettingsFragment() {
    lateinit var debugSettings: DebugSettings
}
