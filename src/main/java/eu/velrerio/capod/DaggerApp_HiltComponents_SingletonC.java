/*
 * Holds only the static builder() entry, and the private constructor keeps the class from being
 * instantiated.
 */
package eu.velrerio.capod;

/**
 * Entry to the app's singleton component, which {@link App} builds once.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  public static DaggerApp_HiltComponents_SingletonC$Builder builder() {
    return new DaggerApp_HiltComponents_SingletonC$Builder();
  }
}
