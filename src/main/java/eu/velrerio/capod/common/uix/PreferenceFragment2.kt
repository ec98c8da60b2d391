/*
 * A base for preference fragments that implements the required onCreatePreferences as a no-op.
 */
package eu.velrerio.capod.common.uix

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat

/**
 * Base of the preference screens. Their preferences come with each screen's own work; until then
 * a screen is empty.
 */
abstract class PreferenceFragment2 : PreferenceFragmentCompat() {
    /**
     * Adds no preferences, sets no screen, and ignores both the saved state and rootKey.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) = Unit
}
