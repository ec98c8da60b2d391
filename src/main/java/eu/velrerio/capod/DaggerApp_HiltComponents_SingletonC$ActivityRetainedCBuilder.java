/*
 * Builder for the retained component: it is made with the singleton component and needs a
 * SavedStateHandleHolder before build(). The setter rejects null at once; build() throws
 * IllegalStateException if the holder was never set, and every successful build() returns a new
 * ActivityRetainedCImpl with its own lifecycle object.
 */
package eu.velrerio.capod;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class DaggerApp_HiltComponents_SingletonC$ActivityRetainedCBuilder
    implements ActivityRetainedComponentBuilder {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Null until savedStateHandleHolder(...) runs; a second call replaces it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public DaggerApp_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
  }
}
