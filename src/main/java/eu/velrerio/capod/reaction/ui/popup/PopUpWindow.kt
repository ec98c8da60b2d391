package eu.velrerio.capod.reaction.ui.popup

import android.content.Context
import eu.velrerio.capod.main.core.GeneralSettings
import javax.inject.Inject

/**
 * The pop-up shown when a case is opened.
 */
class PopUpWindow @Inject constructor(
    private val context: Context,
    private val generalSettings: GeneralSettings,
)
