/*
 * Hilt base for the settings index fragment. On attach it wraps the host context once, then fills
 * the fragment's settings, webpage tool and upgrade fields from the singleton component. A lazily
 * created component manager serves both injection and the view model factory. getContext and the
 * layout inflater hand out the wrapped context instead of the raw one.
 */
package eu.velrerio.capod.main.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import eu.velrerio.capod.DaggerApp_HiltComponents_SingletonC$FragmentCImpl;
import eu.velrerio.capod.DaggerApp_HiltComponents_SingletonC$SingletonCImpl;
import eu.velrerio.capod.common.uix.PreferenceFragment2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SettingsIndexFragment extends PreferenceFragment2 implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later reads skip the lock, and the
        // second check stops two threads from both creating a manager.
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
    public final Context getContext() {
        // While detached this returns null like the platform, unless the fix flag was disabled;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once; later attaches keep it, and onAttach(Activity) checks it
        // still belongs to the same activity.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag limits injection to one run, although both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            SettingsIndexFragment_GeneratedInjector generatedInjector = (SettingsIndexFragment_GeneratedInjector) generatedComponent();
            SettingsIndexFragment settingsIndexFragment = (SettingsIndexFragment) this;
            // Values come straight from the singleton component's providers; the cast relies on
            // the fragment component implementing this injector interface.
            DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerApp_HiltComponents_SingletonC$FragmentCImpl) generatedInjector).singletonCImpl;
            settingsIndexFragment.generalSettings = singletonCImpl.generalSettingsProvider.get();
            settingsIndexFragment.webpageTool = singletonCImpl.webpageToolProvider.get();
            settingsIndexFragment.upgradeRepo = singletonCImpl.upgradeControlFossProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Rejects a second attach whose activity differs from the one the existing wrapper belongs
        // to.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The clone uses the wrapped context, so views inflated by this fragment see it.
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
