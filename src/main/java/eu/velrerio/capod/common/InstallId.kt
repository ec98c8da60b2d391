package eu.velrerio.capod.common

import android.content.Context
import javax.inject.Inject

/**
 * This installation's random id.
 */
class InstallId @Inject constructor(
    private val context: Context,
)
