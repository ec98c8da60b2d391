/*
 * Starting point for the singleton component, used by App: applicationContextModule(...) rejects
 * null, build() throws IllegalStateException if it was never called, and each build() creates a
 * separate SingletonCImpl with its own caches.
 */
package eu.velrerio.capod;

import dagger.internal.Preconditions;

public final class DaggerApp_HiltComponents_SingletonC$Builder {
  public ApplicationContextModule applicationContextModule;

  public DaggerApp_HiltComponents_SingletonC$Builder applicationContextModule(
      ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
    return this;
  }

  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl build() {
    Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
    return new DaggerApp_HiltComponents_SingletonC$SingletonCImpl(applicationContextModule);
  }
}
