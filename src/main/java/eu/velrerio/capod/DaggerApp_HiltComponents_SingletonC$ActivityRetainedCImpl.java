/*
 * Retained component between the singleton component and activity components. It keeps the
 * singleton parent, the SavedStateHandleHolder it was built with and a single
 * RetainedLifecycleImpl, and passes itself with the singleton into every activity builder it
 * creates.
 */
package eu.velrerio.capod;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Lives as long as an activity's retained state: across configuration changes, until the
 * activity finishes.
 */
public final class DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl
    implements ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Self-reference, set before the constructor body runs, that activity builders receive so all
   * activity components made here share this one parent.
   */
  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

  public final SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Made once per component and returned by every getActivityRetainedLifecycle() call, so every
   * caller sees the same lifecycle object.
   */
  public final RetainedLifecycleImpl activityRetainedLifecycle = new RetainedLifecycleImpl();

  public DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      SavedStateHandleHolder savedStateHandleHolder) {
    this.singletonCImpl = singletonCImpl;
    this.savedStateHandleHolder = savedStateHandleHolder;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // A new builder per call; each still needs an activity before build().
    return new DaggerApp_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedLifecycle;
  }
}
