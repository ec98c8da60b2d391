/*
 * Inflates the acknowledgements preferences and treats the summary of each clicked preference as
 * the page to open.
 */
package eu.velrerio.capod.main.ui.settings.acks

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.preference.Preference
import eu.velrerio.capod.R
import eu.velrerio.capod.main.core.GeneralSettings

/**
 * The libraries the app is built with, each opening its project page, the address it shows.
 */
class AcknowledgementsFragment : Hilt_AcknowledgementsFragment() {
    lateinit var generalSettings: GeneralSettings

    /**
     * Scoped to the activity, so fragments of the same activity share this view model.
     */
    private val vm: AcknowledgementsViewModel by activityViewModels()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_acknowledgements, rootKey)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // A preference without a summary opens nothing, and returning true marks every click as
        // handled either way.
        preference.summary?.let { vm.openPage(it.toString()) }
        return true
    }
}
