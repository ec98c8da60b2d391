/*
 * Ends onboarding by persisting a flag in the general settings and then emitting navigation to the
 * overview.
 */
package eu.velrerio.capod.main.ui.onboarding

import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.navigation.Nav
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.main.core.GeneralSettings
import javax.inject.Inject

/**
 * The view model of the Onboarding screen: continuing records that it was gone through and
 * replaces it with the overview.
 */
class OnboardingViewModel @Inject constructor(
    dispatcherProvider: DefaultDispatcherProvider,
    private val generalSettings: GeneralSettings,
    private val webpageTool: WebpageTool,
) : ViewModel4(dispatcherProvider) {
    fun finishOnboarding() {
        // The flag is stored before navigating, so it is already set when the overview appears.
        generalSettings.isOnboardingDone = true
        navTo(Nav.Main.Overview)
    }
}
