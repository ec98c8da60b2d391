/*
 * Holds the dependencies for one view-model creation: the SavedStateHandle it was given and one
 * lazy provider per binding, each a SwitchingProvider with ids 0 to 15. EmailTool, id 2, is
 * wrapped in SingleCheck, so all view models built through this component share the first
 * EmailTool made. getHiltViewModelMap pairs fifteen of these providers with the classes in
 * ActivityCImpl.VIEW_MODELS by position. No view model here uses assisted injection, so the
 * assisted map is empty.
 */
package eu.velrerio.capod;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl
    implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent, ViewModelComponent {
  /**
   * Set once, before any provider exists; cases 5, 10, 14 and 15 of SwitchingProvider.get() read
   * it.
   */
  public final SavedStateHandle savedStateHandle;

  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider acknowledgementsViewModelProvider;

  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider contactFormViewModelProvider;

  /**
   * Typed as a plain Provider because SingleCheck.provider returns its own wrapper, not a
   * SwitchingProvider; this is why case 1 casts the value it gets back.
   */
  public final Provider emailToolProvider;

  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider deviceManagerViewModelProvider;

  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider deviceProfileCreationViewModelProvider;

  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider deviceSettingsViewModelProvider;

  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider generalSettingsViewModelProvider;

  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider onboardingViewModelProvider;

  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider overviewViewModelProvider;

  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider pressControlsViewModelProvider;

  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider recorderActivityVMProvider;

  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider settingsViewModelProvider;

  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider supportViewModelProvider;

  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider troubleShooterViewModelProvider;

  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider upgradeViewModelProvider;

  public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider widgetConfigurationViewModelProvider;

  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam) {
    this.savedStateHandle = savedStateHandleParam;
    // Each provider gets this component and an id that matches a case in SwitchingProvider.get();
    // nothing is built here, so passing this before the constructor finishes is fine as long as no
    // get() runs first.
    this.acknowledgementsViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 0);
    // SingleCheck calls the wrapped provider on the first get() and returns the stored EmailTool
    // on later calls, so ContactFormViewModel (case 1) shares one instance per component.
    this.emailToolProvider = SingleCheck.provider(new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 2));
    this.contactFormViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 1);
    this.deviceManagerViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 3);
    this.deviceProfileCreationViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 4);
    this.deviceSettingsViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 5);
    this.generalSettingsViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 6);
    this.onboardingViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 7);
    this.overviewViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 8);
    this.pressControlsViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 9);
    this.recorderActivityVMProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 10);
    this.settingsViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 11);
    this.supportViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 12);
    this.troubleShooterViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 13);
    this.upgradeViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 14);
    this.widgetConfigurationViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 15);
  }

  /**
   * The providers in the order of DaggerApp_HiltComponents_SingletonC$ActivityCImpl.VIEW_MODELS.
   */
  @Override
  public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // emailToolProvider is left out because EmailTool is not a ViewModel, which leaves fifteen
    // entries; index i must name the provider for VIEW_MODELS.get(i), for example index 0 pairs
    // acknowledgementsViewModelProvider with VIEW_MODELS.get(0), and swapping two entries in
    // either list would map each class to the other's provider.
    Provider[] providers = {acknowledgementsViewModelProvider, contactFormViewModelProvider,
        deviceManagerViewModelProvider, deviceProfileCreationViewModelProvider,
        deviceSettingsViewModelProvider, generalSettingsViewModelProvider,
        onboardingViewModelProvider, overviewViewModelProvider, pressControlsViewModelProvider,
        recorderActivityVMProvider, settingsViewModelProvider, supportViewModelProvider,
        troubleShooterViewModelProvider, upgradeViewModelProvider,
        widgetConfigurationViewModelProvider};
    // A new map is built on each call, so callers cannot alter a shared one; if a class appeared
    // twice in VIEW_MODELS, the later put would replace the earlier provider.
    Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
    for (int i = 0; i < providers.length; i++) {
      map.put(DaggerApp_HiltComponents_SingletonC$ActivityCImpl.VIEW_MODELS.get(i), providers[i]);
    }
    return map;
  }

  /**
   * Empty because every view model here is built by a SwitchingProvider case with no runtime
   * arguments; Collections.emptyMap() cannot be modified.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }
}
