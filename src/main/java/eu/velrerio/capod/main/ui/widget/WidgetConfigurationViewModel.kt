package eu.velrerio.capod.main.ui.widget

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.common.upgrade.UpgradeRepo
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject

/**
 * The view model of the WidgetConfiguration screen; the screen comes with its own work.
 */
class WidgetConfigurationViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    dispatcherProvider: DefaultDispatcherProvider,
    private val profilesRepo: DeviceProfilesRepo,
    private val widgetSettings: WidgetSettings,
    private val upgradeRepo: UpgradeRepo,
    private val context: Context,
) : ViewModel4(dispatcherProvider)
