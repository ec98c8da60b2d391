package eu.velrerio.capod.main.ui.onboarding

import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.main.ui.overview.Hilt_OverviewFragment

/**
 * The first-start screen; its actions come with the onboarding work.
 */
class OnboardingFragment : Hilt_OverviewFragment(1) {
    lateinit var webpageTool: WebpageTool
}
