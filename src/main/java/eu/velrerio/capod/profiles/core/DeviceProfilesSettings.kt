package eu.velrerio.capod.profiles.core

import android.content.Context
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * Where the device profiles are stored.
 */
class DeviceProfilesSettings @Inject constructor(
    private val context: Context,
    private val json: Json,
)
