/*
 * Base activity that lazily creates one ActivityComponentManager per instance and hands out its
 * component. It also builds a Hilt ViewModel factory from the activity component, and keeps a
 * SavedStateHandleHolder from onCreate until onDestroy. The constructor registers a
 * context-available listener, so the component is requested as soon as the activity has a context.
 * onDestroy clears the holder only if onCreate has already stored it.
 */
package eu.velrerio.capod.common.debug.recording.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import eu.velrerio.capod.DaggerApp_HiltComponents_SingletonC$ActivityCImpl;
import eu.velrerio.capod.common.uix.Activity2;
import eu.velrerio.capod.main.ui.widget.WidgetConfigurationActivity;

import java.util.Objects;

public abstract class Hilt_RecorderActivity extends Activity2 implements GeneratedComponentManager {

    /**
     * Null until onCreate runs; onDestroy relies on that null check.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile, so the double-checked locking in componentManager() gives other threads a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final int classId;
    /**
     * Guards creation of componentManager so that only one manager is built per activity.
     */
    public final Object componentManagerLock;
    public boolean injected;

    // classId selects the concrete activity: 1 is WidgetConfigurationActivity, anything else RecorderActivity.
    public Hilt_RecorderActivity(int classId) {
        super();
        this.classId = classId;
        this.componentManagerLock = new Object();
        this.injected = false;
        // Both branches register the same listener, so classId does not change construction here;
        // the listener only forces generatedComponent() once a context exists.
        switch (classId) {
            case 1:
                addOnContextAvailableListener(context -> generatedComponent());
                return;
            default:
                addOnContextAvailableListener(context -> generatedComponent());
                return;
        }
    }

    /**
     * The first null check avoids taking the lock after creation. The second check, inside the
     * lock, stops two threads that both saw null from each building a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from super must be non-null, or requireNonNull below throws
        // NullPointerException.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The entry point must be the generated activity component implementation, or this cast
        // throws ClassCastException.
        DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityComponent = (DaggerApp_HiltComponents_SingletonC$ActivityCImpl) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class);
        // Combines the component's ViewModel keys and ViewModel component builder with the default
        // factory.
        return new HiltViewModelFactory(activityComponent.getViewModelKeys(), Objects.requireNonNull(defaultViewModelProviderFactory), activityComponent.getViewModelComponentBuilder());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Kept in a field so onDestroy can clear the same holder later.
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = savedStateHandleHolder;
        // Extras are stored only while the holder has none; an existing value is kept.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Covers onDestroy running when onCreate never stored a holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
