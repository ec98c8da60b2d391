package eu.velrerio.capod.main.core

import android.content.Context
import eu.velrerio.capod.monitor.core.MonitorModeResolver
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * The permissions the app holds and needs.
 */
class PermissionTool @Inject constructor(
    private val context: Context,
    private val modeResolver: MonitorModeResolver,
    private val profilesRepo: DeviceProfilesRepo,
)
