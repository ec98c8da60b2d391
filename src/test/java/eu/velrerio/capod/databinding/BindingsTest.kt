/*
 * Checks the generated view bindings against their layouts. bind must find each view by ID, and it
 * must name the ID of any required view it cannot find. Layouts are inflated with the app theme
 * and no parent. A required view is then removed from its parent to provoke the failure.
 */
package eu.velrerio.capod.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import eu.velrerio.capod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /**
     * The theme wrapper lets the layouts' theme attributes resolve, and a null parent makes
     * inflate return the layout's own root view.
     */
    private fun inflate(layout: Int): View =
        LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Capod))
            .inflate(layout, null)

    /**
     * Throws if the ID is absent. Removing the view from its parent makes the next bind see null
     * for that ID.
     */
    private fun View.remove(id: Int) = findViewById<View>(id)!!.let { (it.parent as ViewGroup).removeView(it) }

    @Test
    fun `onboarding binding finds its views and names a missing one`() {
        val root = inflate(R.layout.onboarding_fragment)
        // assertSame checks that each field holds the very view inflated, not a second lookup
        // result.
        val binding = OnboardingFragmentBinding.bind(root)
        assertSame(root, binding.root)
        assertSame(root.findViewById<View>(R.id.continue_action), binding.continueAction)
        assertSame(root.findViewById<View>(R.id.go_privacy_policy), binding.goPrivacyPolicy)

        root.remove(R.id.body3)
        // bind reports a missing view as a NullPointerException whose message holds the full
        // resource name of the ID.
        val error = assertThrows(NullPointerException::class.java) { OnboardingFragmentBinding.bind(root) }
        assertEquals("Missing required view with ID: eu.velrerio.capod:id/body3", error.message)
    }

    @Test
    fun `main binding finds its views and names a missing one`() {
        val root = inflate(R.layout.main_fragment)
        val binding = MainFragmentBinding.bind(root)
        assertSame(root, binding.root)
        assertSame(root.findViewById<View>(R.id.list), binding.list)
        assertSame(root.findViewById<View>(R.id.toolbar), binding.toolbar)

        root.remove(R.id.toolbar)
        val error = assertThrows(NullPointerException::class.java) { MainFragmentBinding.bind(root) }
        assertEquals("Missing required view with ID: eu.velrerio.capod:id/toolbar", error.message)
    }

    @Test
    fun `the other fragment layouts hold every view their bindings look up`() {
        // There are no asserts here: the test fails only if one of these bind calls throws for a
        // missing view.
        DeviceManagerFragmentBinding.bind(inflate(R.layout.device_manager_fragment))
        DeviceProfileCreationFragmentBinding.bind(inflate(R.layout.device_profile_creation_fragment))
        TroubleshooterFragmentBinding.bind(inflate(R.layout.troubleshooter_fragment))
        SettingsFragmentBinding.bind(inflate(R.layout.settings_fragment))
    }
}
