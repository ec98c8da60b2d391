package eu.velrerio.capod.profiles.ui;

/**
 * Marks the fragment component that injects DeviceManagerFragment.
 */
public interface DeviceManagerFragment_GeneratedInjector {}
