package eu.velrerio.capod.profiles.ui.creation;

/**
 * Marks the fragment component that injects DeviceProfileCreationFragment.
 */
public interface DeviceProfileCreationFragment_GeneratedInjector {}
