package eu.velrerio.capod.profiles.ui

import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * The view model of the DeviceManager screen; the screen comes with its own work.
 */
class DeviceManagerViewModel @Inject constructor(
    dispatcherProvider: DefaultDispatcherProvider,
    private val profilesRepo: DeviceProfilesRepo,
) : ViewModel4(dispatcherProvider)
