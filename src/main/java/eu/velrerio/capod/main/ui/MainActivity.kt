/*
 * Hosts every screen in one NavHost inside a Material theme that follows the system dark setting.
 * It mixes Compose screens with fragments wrapped in AndroidFragment. It fills its injected fields
 * by hand from the activity component as soon as a context is available, and supplies Hilt's view
 * model factory so that hiltViewModel works. While its composition lives, it registers the
 * NavController with the singleton NavigationController, which every navigation request goes
 * through. An upgrade request that arrives as an intent extra is turned into navigation on resume.
 */
package eu.velrerio.capod.main.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import eu.velrerio.capod.`DaggerApp_HiltComponents_SingletonC$ActivityCImpl`
import eu.velrerio.capod.common.navigation.LocalNavigationController
import eu.velrerio.capod.common.navigation.Nav
import eu.velrerio.capod.common.navigation.NavigationController
import eu.velrerio.capod.common.navigation.NavigationEventHandler
import eu.velrerio.capod.common.theming.capodColorScheme
import eu.velrerio.capod.common.upgrade.ui.UpgradeScreenHost
import eu.velrerio.capod.main.ui.devicesettings.DeviceSettingsScreenHost
import eu.velrerio.capod.main.core.GeneralSettings
import eu.velrerio.capod.main.ui.onboarding.OnboardingFragment
import eu.velrerio.capod.main.ui.onboarding.OnboardingViewModel
import eu.velrerio.capod.main.ui.overview.OverviewFragment
import eu.velrerio.capod.main.ui.overview.OverviewViewModel
import eu.velrerio.capod.main.ui.presscontrols.PressControlsScreenHost
import eu.velrerio.capod.main.ui.settings.SettingsScreenHost
import eu.velrerio.capod.main.ui.settings.acks.AcknowledgementsFragment
import eu.velrerio.capod.main.ui.settings.general.GeneralSettingsFragment
import eu.velrerio.capod.main.ui.settings.support.SupportFragment
import eu.velrerio.capod.main.ui.settings.support.SupportViewModel
import eu.velrerio.capod.main.ui.settings.support.contactform.ContactFormScreenHost
import eu.velrerio.capod.profiles.ui.DeviceManagerFragment
import eu.velrerio.capod.profiles.ui.DeviceManagerViewModel
import eu.velrerio.capod.profiles.ui.creation.DeviceProfileCreationFragment
import eu.velrerio.capod.profiles.ui.creation.DeviceProfileCreationViewModel
import eu.velrerio.capod.troubleshooter.ui.TroubleShooterFragment
import eu.velrerio.capod.troubleshooter.ui.TroubleShooterViewModel

/**
 * The app's one activity, injected the way Hilt's generated activity bases do. Its NavHost maps
 * each [Nav] destination that has a screen so far to that screen; the [NavigationController]
 * drives it.
 */
class MainActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Lazy, so it is created on first use, which is inject from the context-available listener.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    /**
     * Kept so that onDestroy clears the same holder that onCreate took.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Set by inject before the body of onCreate runs; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationController: NavigationController

    lateinit var generalSettings: GeneralSettings

    /**
     * ComponentActivity dispatches context-available listeners at the start of its onCreate.
     * Injection is therefore done by the time super.onCreate returns and setContent reads the
     * fields.
     */
    init {
        addOnContextAvailableListener { inject() }
    }

    private fun inject() {
        // The activity component is cast to its concrete class to reach the singleton providers,
        // so both fields receive the app-wide instances.
        val component = generatedComponent() as `DaggerApp_HiltComponents_SingletonC$ActivityCImpl`
        navigationController = component.singletonCImpl.navigationControllerProvider.get()
        generalSettings = component.singletonCImpl.generalSettingsProvider.get()
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory so that view models requested from this activity can receive
     * injected constructor arguments.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken after super.onCreate. If the holder reports itself invalid, it is given this
        // activity's default creation extras.
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
        setContent {
            // isSystemInDarkTheme is read during composition, so a theme change that recomposes
            // picks the other scheme.
            MaterialTheme(colorScheme = capodColorScheme(dark = isSystemInDarkTheme())) {
                val navController = rememberNavController()
                // Registration follows the lifetime of the remembered NavController. When this
                // composition is disposed, the singleton is cleared, and later goTo or up calls do
                // nothing.
                DisposableEffect(navController) {
                    navigationController.setController(navController)
                    onDispose { navigationController.setController(null) }
                }
                CompositionLocalProvider(LocalNavigationController provides navigationController) {
                    // Read from preferences when this code composes, and the start stays fixed for
                    // this NavHost. Going to Overview later clears the whole stack, the onboarding
                    // start included, through NavigationController.goTo.
                    val start = if (generalSettings.isOnboardingDone) Nav.Main.Overview else Nav.Main.Onboarding
                    NavHost(navController, startDestination = start) {
                        composable<Nav.Main.Overview> {
                            // The view model is looked up with the activity as its owner. It is
                            // therefore scoped to the activity rather than to this back-stack
                            // entry, and every lookup of that class on the activity returns the
                            // same instance. Fragment destinations are connected to their view
                            // model's navigation events here, while UpgradeScreenHost connects its
                            // own.
                            NavigationEventHandler(hiltViewModel<OverviewViewModel>(this@MainActivity))
                            AndroidFragment<OverviewFragment>(Modifier.fillMaxSize())
                        }
                        composable<Nav.Settings.Index> { SettingsScreenHost() }
                        composable<Nav.Settings.General> { AndroidFragment<GeneralSettingsFragment>(Modifier.fillMaxSize()) }
                        composable<Nav.Settings.Support> {
                            NavigationEventHandler(hiltViewModel<SupportViewModel>(this@MainActivity))
                            AndroidFragment<SupportFragment>(Modifier.fillMaxSize())
                        }
                        composable<Nav.Settings.ContactSupport> { ContactFormScreenHost() }
                        composable<Nav.Settings.Acknowledgements> { AndroidFragment<AcknowledgementsFragment>(Modifier.fillMaxSize()) }
                        composable<Nav.Main.Onboarding> {
                            NavigationEventHandler(hiltViewModel<OnboardingViewModel>(this@MainActivity))
                            AndroidFragment<OnboardingFragment>(Modifier.fillMaxSize())
                        }
                        composable<Nav.Main.TroubleShooter> {
                            NavigationEventHandler(hiltViewModel<TroubleShooterViewModel>(this@MainActivity))
                            AndroidFragment<TroubleShooterFragment>(Modifier.fillMaxSize())
                        }
                        composable<Nav.Main.DeviceSettings> { DeviceSettingsScreenHost() }
                        // toRoute rebuilds the typed route from the entry's arguments, so
                        // profileId is whatever the navigating side put in the destination.
                        composable<Nav.Main.PressControls> { entry ->
                            PressControlsScreenHost(entry.toRoute<Nav.Main.PressControls>().profileId)
                        }
                        composable<Nav.Main.Upgrade> { UpgradeScreenHost() }
                        composable<Nav.Main.DeviceManager> {
                            NavigationEventHandler(hiltViewModel<DeviceManagerViewModel>(this@MainActivity))
                            AndroidFragment<DeviceManagerFragment>(Modifier.fillMaxSize())
                        }
                        // The fragment receives profileId only through its arguments bundle, under
                        // ARG_PROFILE_ID.
                        composable<Nav.Main.DeviceProfileCreation> { entry ->
                            val profileId = entry.toRoute<Nav.Main.DeviceProfileCreation>().profileId
                            NavigationEventHandler(hiltViewModel<DeviceProfileCreationViewModel>(this@MainActivity))
                            AndroidFragment<DeviceProfileCreationFragment>(
                                Modifier.fillMaxSize(),
                                arguments = bundleOf(DeviceProfileCreationFragment.ARG_PROFILE_ID to profileId),
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing the extra makes the request run once per intent; without that, every later
        // resume would navigate to Upgrade again.
        if (intent.getBooleanExtra(EXTRA_OPEN_UPGRADE, false)) {
            intent.removeExtra(EXTRA_OPEN_UPGRADE)
            // Posted to the view's message queue, so it runs after onResume returns. If no
            // NavController is registered by then, goTo returns without navigating.
            window.decorView.post { navigationController.goTo(Nav.Main.Upgrade()) }
        }
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so the onResume that follows onNewIntent checks the new
        // intent's extra.
        setIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls clear on the holder taken in onCreate; nothing happens if it was never assigned.
        savedStateHandleHolder?.clear()
    }

    companion object {
        /** Opens the upgrade screen: from the tile and the widget's configuration, unpaid. */
        const val EXTRA_OPEN_UPGRADE = "openUpgrade"
    }
}
