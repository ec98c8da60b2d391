/*
 * Wires the two buttons of the first-start layout. The privacy button opens a fixed page through
 * webpageTool. Continue hands off to the activity-scoped view model, which records completion and
 * navigates.
 */
package eu.velrerio.capod.main.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import eu.velrerio.capod.common.WebpageTool
import eu.velrerio.capod.databinding.OnboardingFragmentBinding
import eu.velrerio.capod.main.ui.overview.Hilt_OverviewFragment

/**
 * The first-start screen: what the app does, its privacy policy, and the way on to the overview.
 */
class OnboardingFragment : Hilt_OverviewFragment(1) {
    /**
     * Must be assigned before the privacy button is tapped, because reading an unassigned lateinit
     * property throws.
     */
    lateinit var webpageTool: WebpageTool

    private val vm: OnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = OnboardingFragmentBinding.bind(view)
        binding.goPrivacyPolicy.setOnClickListener { webpageTool.open(PRIVACY_POLICY) }
        binding.continueAction.setOnClickListener { vm.finishOnboarding() }
    }

    companion object {
        const val PRIVACY_POLICY = "https://project.example/privacy"
    }
}
