package eu.velrerio.capod.main.ui.widget

import android.content.Context
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * The widgets' settings.
 */
class WidgetSettings @Inject constructor(
    private val context: Context,
    private val json: Json,
)
