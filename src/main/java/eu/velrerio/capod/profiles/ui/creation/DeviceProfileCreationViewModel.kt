package eu.velrerio.capod.profiles.ui.creation

import android.content.Context
import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.common.bluetooth.BluetoothManager2
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * The view model of the DeviceProfileCreation screen; the screen comes with its own work.
 */
class DeviceProfileCreationViewModel @Inject constructor(
    private val context: Context,
    dispatcherProvider: DefaultDispatcherProvider,
    private val profilesRepo: DeviceProfilesRepo,
    private val bluetoothManager: BluetoothManager2,
    private val webpageTool: WebpageTool,
) : ViewModel4(dispatcherProvider)
