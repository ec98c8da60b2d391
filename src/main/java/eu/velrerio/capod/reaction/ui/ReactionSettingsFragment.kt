/*
 * A fragment built on Hilt_ReactionSettingsFragment that holds general settings, reaction settings
 * and the upgrade repository as lateinit fields; reading any of them before it is set throws.
 */
package eu.velrerio.capod.reaction.ui

import eu.velrerio.capod.common.upgrade.UpgradeRepo
import eu.velrerio.capod.main.core.GeneralSettings
import eu.velrerio.capod.reaction.core.ReactionSettings

/**
 * Its content comes with its own work.
 */
class ReactionSettingsFragment : Hilt_ReactionSettingsFragment() {
    lateinit var generalSettings: GeneralSettings
    lateinit var reactionSettings: ReactionSettings
    lateinit var upgradeRepo: UpgradeRepo
}
