/*
 * Builds view models in one of three ways, picked by the integer kind set at construction. Kind 0
 * checks the initializer array for a matching class and returns an EntryViewModel. Kind 1 builds a
 * view model component from the two components held in initializers, looks up a provider by class
 * name, and ties a retained lifecycle's clearing to the model. Any other kind builds an activity
 * retained component from the application's singleton component. The untyped initializers field is
 * cast differently in each branch, so kind and initializers must be paired consistently.
 */
package androidx.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelKt
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.internal.ViewModelImpl
import androidx.lifecycle.viewmodel.navigation3.EntryViewModel
import androidx.tracing.Trace

import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentViewModel
import dagger.internal.Provider

import eu.velrerio.capod.DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl
import eu.velrerio.capod.DaggerApp_HiltComponents_SingletonC.SingletonCImpl
import eu.velrerio.capod.DaggerApp_HiltComponents_SingletonC.ViewModelCImpl
import eu.velrerio.capod.common.uix.Activity2

import java.io.Closeable
import java.util.Collections

import kotlin.text.MatcherMatchResult

import kotlinx.serialization.json.internal.Composer

/**
 * Shared factory; [kind] selects the behaviour:
 * 0 = navigation entry initializers, 1 = Hilt view model factory, otherwise = activity retained component.
 */
class InitializerViewModelFactory(
    @JvmField val kind: Int,
    @JvmField val initializers: Any
) : ViewModelProvider.Factory {
    /**
     * Each branch casts initializers to the type its kind expects, so a mismatched kind and
     * initializers pair fails at that cast rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(modelClass: Class<*>, extras: MutableCreationExtras): ViewModel {
        return when (kind) {
            0 -> {
                val kClass = modelClass.kotlin
                // Initializers are compared by their KClass, and the first match wins. A match
                // only decides between returning a new EntryViewModel and throwing. For example,
                // with initializers for A and B, a request for C throws.
                val initializer = (initializers as Array<ViewModelInitializer<*>>).firstOrNull {
                    it.clazz == kClass
                }
                if (initializer != null) {
                    EntryViewModel()
                } else {
                    throw IllegalArgumentException(
                        "No initializer set for given class " + Trace.getCanonicalName(kClass)
                    )
                }
            }
            1 -> {
                // The lifecycle is created up front so that the closeable registered after
                // creation can dispatch its onCleared when the model is cleared.
                val lifecycle = RetainedLifecycleImpl()
                // The matcher and input of this value carry the singleton and activity retained
                // components that the view model component needs.
                val components = initializers as MatcherMatchResult
                // The saved state handle is derived from the creation extras, so each component
                // built here gets the handle for this particular request.
                val handle = ViewModelKt.createSavedStateHandle(extras)
                val viewModelComponent = ViewModelCImpl(
                    components.matcher as SingletonCImpl,
                    components.input as ActivityRetainedCImpl,
                    handle
                )
                val entryPoint = EntryPoints.get(
                    viewModelComponent,
                    ViewModelFactoriesEntryPoint::class.java
                ) as ViewModelCImpl
                // Keys are fully qualified class names matched against modelClass.name. The
                // fifteen entries below are the only classes this branch can create without an
                // assisted factory.
                val providers = LinkedHashMap<String, Provider<*>>(21)
                providers["eu.velrerio.capod.main.ui.settings.acks.AcknowledgementsViewModel"] =
                    entryPoint.acknowledgementsViewModelProvider
                providers["eu.velrerio.capod.main.ui.settings.support.contactform.ContactFormViewModel"] =
                    entryPoint.contactFormViewModelProvider
                providers["eu.velrerio.capod.profiles.ui.DeviceManagerViewModel"] =
                    entryPoint.deviceManagerViewModelProvider
                providers["eu.velrerio.capod.profiles.ui.creation.DeviceProfileCreationViewModel"] =
                    entryPoint.deviceProfileCreationViewModelProvider
                providers["eu.velrerio.capod.main.ui.devicesettings.DeviceSettingsViewModel"] =
                    entryPoint.deviceSettingsViewModelProvider
                providers["eu.velrerio.capod.main.ui.settings.general.GeneralSettingsViewModel"] =
                    entryPoint.generalSettingsViewModelProvider
                providers["eu.velrerio.capod.main.ui.onboarding.OnboardingViewModel"] =
                    entryPoint.onboardingViewModelProvider
                providers["eu.velrerio.capod.main.ui.overview.OverviewViewModel"] =
                    entryPoint.overviewViewModelProvider
                providers["eu.velrerio.capod.main.ui.presscontrols.PressControlsViewModel"] =
                    entryPoint.pressControlsViewModelProvider
                providers["eu.velrerio.capod.common.debug.recording.ui.RecorderActivityVM"] =
                    entryPoint.recorderActivityVMProvider
                providers["eu.velrerio.capod.main.ui.settings.SettingsViewModel"] =
                    entryPoint.settingsViewModelProvider
                providers["eu.velrerio.capod.main.ui.settings.support.SupportViewModel"] =
                    entryPoint.supportViewModelProvider
                providers["eu.velrerio.capod.troubleshooter.ui.TroubleShooterViewModel"] =
                    entryPoint.troubleShooterViewModelProvider
                providers["eu.velrerio.capod.common.upgrade.ui.UpgradeViewModel"] =
                    entryPoint.upgradeViewModelProvider
                providers["eu.velrerio.capod.main.ui.widget.WidgetConfigurationViewModel"] =
                    entryPoint.widgetConfigurationViewModelProvider
                // The map was just filled and so is never empty here; the lookup yields null for
                // any class name not registered above.
                val provider = (if (providers.isEmpty()) Collections.emptyMap<String, Provider<*>>()
                else Collections.unmodifiableMap(providers))[modelClass.name]
                // The creation callback is optional and is read from the extras under the Hilt
                // key; when absent it is null.
                val callback = extras.extras[HiltViewModelFactory.CREATION_CALLBACK_KEY] as ((Any?) -> Any?)?
                EntryPoints.get(viewModelComponent, ViewModelFactoriesEntryPoint::class.java) as ViewModelCImpl
                // No assisted view model factories are bound
                val assistedFactory = Collections.emptyMap<Class<*>, Any>()[modelClass]
                // The assisted map is empty, so assistedFactory is always null and the first
                // branch below is the one taken.
                val model: ViewModel
                // Without an assisted factory, a supplied callback is an error and a registered
                // provider is required. Each provider.get() call yields the model.
                if (assistedFactory == null) {
                    if (callback != null) {
                        throw IllegalStateException(
                            "Found creation callback but class " + modelClass.name +
                                " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    if (provider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class " + modelClass.name +
                                " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }
                    model = provider.get() as ViewModel
                } else {
                    // With an assisted factory, the class must not also have a plain provider, and
                    // the callback is required. The callback turns the factory into the model.
                    if (provider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class " + modelClass.name +
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    if (callback == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class " + modelClass.name +
                                " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }
                    model = callback(assistedFactory) as ViewModel
                }
                // Clear the retained lifecycle together with the view model
                val closeable = Closeable { lifecycle.dispatchOnCleared() }
                // If the model is already cleared, the closeable is closed at once so the
                // lifecycle still sees onCleared. Otherwise it is added under the model's lock and
                // runs when the model clears. A null impl skips both.
                val impl = model.impl
                if (impl != null) {
                    if (impl.isCleared) {
                        ViewModelImpl.closeWithRuntimeException(closeable)
                    } else {
                        synchronized(impl.lock) {
                            impl.closeables.add(closeable)
                        }
                    }
                }
                model
            }
            else -> {
                // The Composer wraps the creation extras and is handed to the retained component
                // view model together with the new component.
                val composer = Composer(extras)
                // The application entry point is reached through the Activity2 cast of
                // initializers. Its singletonCImpl field supplies the singleton component.
                val singletonComponent = (EntryPoints.fromApplication(
                    initializers as Activity2,
                    ActivityRetainedComponentBuilderEntryPoint::class.java
                ) as SingletonCImpl).singletonCImpl
                val retainedComponent = ActivityRetainedCImpl(singletonComponent)
                // The new retained component and the composer together form the returned view
                // model, so each call builds a fresh retained component.
                ActivityRetainedComponentViewModel(retainedComponent, composer)
            }
        }
    }
}
