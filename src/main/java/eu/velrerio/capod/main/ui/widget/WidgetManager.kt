package eu.velrerio.capod.main.ui.widget

import android.content.Context
import javax.inject.Inject

/**
 * Updates the home-screen widgets.
 */
class WidgetManager @Inject constructor(
    private val context: Context,
)
