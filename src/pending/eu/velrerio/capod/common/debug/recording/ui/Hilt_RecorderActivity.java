package eu.velrerio.capod.common.debug.recording.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity$2;
import androidx.cardview.widget.CardView$1;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.room.RoomOpenHelper$ValidationResult;
import androidx.work.impl.model.WorkNameDao_Impl;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.LazyClassKeyMap;

import eu.velrerio.capod.DaggerApp_HiltComponents_SingletonC$ActivityCImpl;
import eu.velrerio.capod.common.uix.Activity2;
import eu.velrerio.capod.main.ui.widget.WidgetConfigurationActivity;

import java.util.Objects;

import kotlin.ExceptionsKt;

/**
 * Shared base for two activities, selected by classId. It builds one component manager lazily and
 * keeps the view-model creation extras in a saved-state holder.
 */
public abstract class Hilt_RecorderActivity extends Activity2 implements GeneratedComponentManager {

    public RoomOpenHelper$ValidationResult savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final int classId;
    public final Object componentManagerLock;
    public boolean injected;

    // classId selects the concrete activity: 1 is WidgetConfigurationActivity, anything else RecorderActivity.
    public Hilt_RecorderActivity(int classId) {
        super();
        this.classId = classId;
        this.componentManagerLock = new Object();
        this.injected = false;
        switch (classId) {
            case 1:
                // Registered in the constructor because context-available listeners are called
                // during creation, before onCreate. A listener added later would miss that call.
                addOnContextAvailableListener(new AppCompatActivity$2((WidgetConfigurationActivity) this, 3));
                return;
            default:
                addOnContextAvailableListener(new AppCompatActivity$2((RecorderActivity) this, 1));
                return;
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field. The manager is built at most once even when
        // threads race, and later reads never take the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this, 0);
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
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is taken first and becomes the delegate of
        // HiltViewModelFactory. requireNonNull makes a null default fail here rather than inside
        // the factory.
        ViewModelProvider$Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityComponent = (DaggerApp_HiltComponents_SingletonC$ActivityCImpl) ((DefaultViewModelFactories$ActivityEntryPoint) EntryPoints.get(this, DefaultViewModelFactories$ActivityEntryPoint.class));
        CardView$1 hiltInternalFactoryFactory = activityComponent.getHiltInternalFactoryFactory();
        return new HiltViewModelFactory((LazyClassKeyMap) hiltInternalFactoryFactory.mCardBackground, Objects.requireNonNull(defaultViewModelProviderFactory), (WorkNameDao_Impl) hiltInternalFactoryFactory.this$0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RoomOpenHelper$ValidationResult savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = savedStateHandleHolder;
        // Extras are stored only while the holder has none. An existing value is kept, and isValid
        // must hold before a new one is stored.
        if (((MutableCreationExtras) savedStateHandleHolder.expectedFoundMsg) == null) {
            MutableCreationExtras defaultViewModelCreationExtras = (MutableCreationExtras) getDefaultViewModelCreationExtras();
            ExceptionsKt.checkState(savedStateHandleHolder.isValid, "setExtras should only be called for an Activity that extends ComponentActivity");
            savedStateHandleHolder.expectedFoundMsg = defaultViewModelCreationExtras;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the holder keeps no extras from a destroyed instance.
        // The null check covers a destroy with no holder assigned by onCreate.
        RoomOpenHelper$ValidationResult savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.expectedFoundMsg = null;
        }
    }
}
