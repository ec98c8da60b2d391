/*
 * Backs the widget configuration screen by exposing the Pro state and the profiles. On save it
 * checks Pro again, stores the widget's Config in WidgetSettings and broadcasts a redraw.
 */
package eu.velrerio.capod.main.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.common.upgrade.UpgradeRepo
import eu.velrerio.capod.common.upgrade.isProForUi
import eu.velrerio.capod.profiles.core.DeviceProfile
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The view model of the WidgetConfiguration screen: the profile and the placement chosen for the
 * widget whose id the screen was opened with. Storing them needs Pro.
 */
class WidgetConfigurationViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    dispatcherProvider: DefaultDispatcherProvider,
    private val profilesRepo: DeviceProfilesRepo,
    private val widgetSettings: WidgetSettings,
    private val upgradeRepo: UpgradeRepo,
    private val context: Context,
) : ViewModel4(dispatcherProvider) {

    /**
     * Read from the saved state on every access; the saved state holds the launching intent's
     * extras. Without that extra the id is INVALID_APPWIDGET_ID.
     */
    val widgetId: Int get() = handle.get<Int>(AppWidgetManager.EXTRA_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID

    val isPro: Flow<Boolean> = upgradeRepo.upgradeInfo.map { it.isPro }

    val profiles: StateFlow<List<DeviceProfile>> = profilesRepo.profiles

    /** Stores the choice and draws the widget; false, storing nothing, without Pro. */
    suspend fun save(profileId: String, placement: LastKnownPlacement): Boolean {
        if (!upgradeRepo.isProForUi()) return false
        widgetSettings.save(widgetId, WidgetSettings.Config(profileId, placement))
        // Redraws every WidgetProvider widget, not only this one, so the new Config shows at once.
        WidgetManager(context).refresh()
        return true
    }
}
