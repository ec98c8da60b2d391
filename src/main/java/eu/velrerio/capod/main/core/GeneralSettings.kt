package eu.velrerio.capod.main.core

import android.content.Context
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * The app's general settings.
 */
class GeneralSettings @Inject constructor(
    private val context: Context,
    private val json: Json,
)
