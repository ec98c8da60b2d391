/*
 * Carries the context App passes in, for building the singleton component.
 */
package eu.velrerio.capod;

import android.content.Context;

/**
 * Hands the application context to the singleton component.
 */
public final class ApplicationContextModule {
  public final Context context;

  public ApplicationContextModule(Context context) {
    this.context = context;
  }
}
