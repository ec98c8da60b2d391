/*
 * Binds the general preferences screen to the settings store.
 */
package eu.velrerio.capod.main.ui.settings.general

import android.os.Bundle
import eu.velrerio.capod.R
import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.common.upgrade.UpgradeRepo
import eu.velrerio.capod.main.core.GeneralSettings

/**
 * The general settings: one preference per [GeneralSettings] value the app reads, stored through
 * it.
 */
class GeneralSettingsFragment : Hilt_GeneralSettingsFragment() {
    lateinit var generalSettings: GeneralSettings
    lateinit var upgradeRepo: UpgradeRepo
    lateinit var webpageTool: WebpageTool

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Set before inflation, so the preferences load their stored values from this data store
        // and write their changes to it rather than to shared preferences.
        preferenceManager.preferenceDataStore = generalSettings.preferenceDataStore
        setPreferencesFromResource(R.xml.preferences_general, rootKey)
    }
}
