package eu.velrerio.capod.monitor.core

import eu.velrerio.capod.common.bluetooth.NudgeCapabilityStore
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * Chooses how the monitor runs.
 */
class MonitorModeResolver @Inject constructor(
    private val profilesRepo: DeviceProfilesRepo,
    private val nudgeStore: NudgeCapabilityStore,
)
