/*
 * Shared base for several fragments. classId picks the layout in the constructor and the injection
 * branch in onAttach. Each instance lazily creates one FragmentComponentManager and wraps the host
 * context once in a FragmentContextWrapper. getContext returns that wrapper, and
 * onGetLayoutInflater uses it for inflation. Injection happens at most once per instance, guarded
 * by injected, from whichever onAttach overload runs. Both overloads build the wrapper before
 * injecting.
 */
package eu.velrerio.capod.main.ui.overview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import eu.velrerio.capod.DaggerApp_HiltComponents_SingletonC$FragmentCImpl;
import eu.velrerio.capod.R;
import eu.velrerio.capod.common.uix.Fragment3;
import eu.velrerio.capod.main.ui.onboarding.OnboardingFragment;
import eu.velrerio.capod.main.ui.onboarding.OnboardingFragment_GeneratedInjector;
import eu.velrerio.capod.profiles.ui.DeviceManagerFragment;
import eu.velrerio.capod.profiles.ui.DeviceManagerFragment_GeneratedInjector;
import eu.velrerio.capod.profiles.ui.creation.DeviceProfileCreationFragment;
import eu.velrerio.capod.profiles.ui.creation.DeviceProfileCreationFragment_GeneratedInjector;
import eu.velrerio.capod.troubleshooter.ui.TroubleShooterFragment_GeneratedInjector;

public abstract class Hilt_OverviewFragment extends Fragment3 implements GeneratedComponentManager {
    /**
     * Built once by initializeComponentContext and then reused; getContext returns this instead of
     * the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile for the double-checked locking around component creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final int classId;
    public final Object componentManagerLock;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, getContext returns the
     * wrapper even if super.getContext() is null.
     */
    public boolean disableGetContextFix;
    /**
     * Set before the injector is fetched, so repeated onAttach calls inject only once.
     */
    public boolean injected;

    // classId selects the concrete fragment: 0 overview, 1 onboarding, 2 device manager,
    // 3 device profile creation, 4 troubleshooter.
    public Hilt_OverviewFragment(int classId) {
        // Example: classId 2 gives device_manager_fragment, and 0, or any value outside 1 to 4,
        // falls through to main_fragment.
        super(classId == 1 ? R.layout.onboarding_fragment
                : classId == 2 ? R.layout.device_manager_fragment
                : classId == 3 ? R.layout.device_profile_creation_fragment
                : classId == 4 ? R.layout.troubleshooter_fragment
                : R.layout.main_fragment);
        this.classId = classId;
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Performs the same lazy, locked creation as the default branch of generatedComponent; only
     * classId 3 is routed here.
     */
    private Object generatedComponentDeviceProfileCreation() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        switch (classId) {
            case 3:
                return generatedComponentDeviceProfileCreation();
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix not disabled, this returns null rather than a wrapper.
        // Otherwise it goes on to the cached or newly built wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's DefaultViewModelFactories wraps the factory from super, which is kept as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned onto a FragmentContextWrapper, so views inflated for this
        // fragment get the wrapped context.
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Called from onAttach only for classId 1 and 3. classId 1 injects an OnboardingFragment, and
     * every other value takes the default branch and casts this to DeviceProfileCreationFragment.
     */
    public void inject() {
        switch (classId) {
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    // webpageTool is read from the singleton component's provider, reached through
                    // the fragment component.
                    OnboardingFragment_GeneratedInjector injector = (OnboardingFragment_GeneratedInjector) generatedComponent();
                    ((OnboardingFragment) this).webpageTool = ((DaggerApp_HiltComponents_SingletonC$FragmentCImpl) injector).singletonCImpl.webpageToolProvider.get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    DeviceProfileCreationFragment_GeneratedInjector injector = (DeviceProfileCreationFragment_GeneratedInjector) generatedComponent();
                    ((DeviceProfileCreationFragment) this).webpageTool = ((DaggerApp_HiltComponents_SingletonC$FragmentCImpl) injector).singletonCImpl.webpageToolProvider.get();
                }
                return;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // If a wrapper already exists, its activity must be the one now attaching; otherwise this
        // check fails with the given message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Creates the wrapper on the first attach; later attaches keep the existing one.
        initializeComponentContext();
        switch (classId) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    OverviewFragment_GeneratedInjector injector = (OverviewFragment_GeneratedInjector) generatedComponent();
                    OverviewFragment overviewFragment = (OverviewFragment) this;
                    ((DaggerApp_HiltComponents_SingletonC$FragmentCImpl) injector).getClass();
                    // The adapter is built directly with argument 0. The getClass() call above
                    // throws NullPointerException if the component is null.
                    overviewFragment.adapter = new OverviewAdapter(0);
                }
                return;
            case 1:
                inject();
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    DeviceManagerFragment_GeneratedInjector injector = (DeviceManagerFragment_GeneratedInjector) generatedComponent();
                    DeviceManagerFragment deviceManagerFragment = (DeviceManagerFragment) this;
                    ((DaggerApp_HiltComponents_SingletonC$FragmentCImpl) injector).getClass();
                    // Same pattern as case 0, but the device manager gets OverviewAdapter(2).
                    deviceManagerFragment.adapter = new OverviewAdapter(2);
                }
                return;
            case 3:
                inject();
                return;
            // Covers classId 4 and any other unlisted value. The provider is called, but its
            // result is not stored.
            default:
                if (!this.injected) {
                    this.injected = true;
                    TroubleShooterFragment_GeneratedInjector injector = (TroubleShooterFragment_GeneratedInjector) generatedComponent();
                    ((DaggerApp_HiltComponents_SingletonC$FragmentCImpl) injector).singletonCImpl.webpageToolProvider.get();
                }
                return;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same injection switch as the Activity overload, but without the check that the wrapper
        // belongs to the attaching activity.
        super.onAttach(context);
        initializeComponentContext();
        switch (classId) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    OverviewFragment_GeneratedInjector injector = (OverviewFragment_GeneratedInjector) generatedComponent();
                    OverviewFragment overviewFragment = (OverviewFragment) this;
                    ((DaggerApp_HiltComponents_SingletonC$FragmentCImpl) injector).getClass();
                    overviewFragment.adapter = new OverviewAdapter(0);
                }
                return;
            case 1:
                inject();
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    DeviceManagerFragment_GeneratedInjector injector = (DeviceManagerFragment_GeneratedInjector) generatedComponent();
                    DeviceManagerFragment deviceManagerFragment = (DeviceManagerFragment) this;
                    ((DaggerApp_HiltComponents_SingletonC$FragmentCImpl) injector).getClass();
                    deviceManagerFragment.adapter = new OverviewAdapter(2);
                }
                return;
            case 3:
                inject();
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    TroubleShooterFragment_GeneratedInjector injector = (TroubleShooterFragment_GeneratedInjector) generatedComponent();
                    ((DaggerApp_HiltComponents_SingletonC$FragmentCImpl) injector).singletonCImpl.webpageToolProvider.get();
                }
                return;
        }
    }

    /**
     * Builds the wrapper only while componentContext is null. disableGetContextFix is read at the
     * same moment from the host context.
     */
    public void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
