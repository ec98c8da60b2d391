package eu.velrerio.capod.main.ui.settings.general

import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.common.upgrade.UpgradeRepo
import eu.velrerio.capod.main.core.GeneralSettings
import javax.inject.Inject

/**
 * The view model of the GeneralSettings screen; the screen comes with its own work.
 */
class GeneralSettingsViewModel @Inject constructor(
    dispatcherProvider: DefaultDispatcherProvider,
    private val generalSettings: GeneralSettings,
    private val upgradeRepo: UpgradeRepo,
) : ViewModel4(dispatcherProvider)
