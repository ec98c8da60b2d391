/*
 * Builder for one fragment's component, made by ActivityCImpl with the singleton, retained and
 * activity components it passes on. fragment(...) throws at once on null; build() throws
 * IllegalStateException when no fragment was set, and each build() returns a new FragmentCImpl.
 */
package eu.velrerio.capod;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class DaggerApp_HiltComponents_SingletonC$FragmentCBuilder implements FragmentComponentBuilder {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Null until fragment(...) runs; a later call replaces the earlier fragment.
   */
  public Fragment fragment;

  public DaggerApp_HiltComponents_SingletonC$FragmentCBuilder(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    // Parents go in first and the fragment last, the order FragmentCImpl's constructor takes them.
    return new DaggerApp_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
  }
}
