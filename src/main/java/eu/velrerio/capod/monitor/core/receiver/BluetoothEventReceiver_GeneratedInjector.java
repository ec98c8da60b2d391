package eu.velrerio.capod.monitor.core.receiver;

/**
 * Marks the singleton component that injects BluetoothEventReceiver.
 */
public interface BluetoothEventReceiver_GeneratedInjector {}
