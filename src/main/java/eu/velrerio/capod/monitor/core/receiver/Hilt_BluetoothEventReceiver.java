/*
 * Injects the Bluetooth event receiver's dependencies on its first broadcast, taking
 * monitorControl and appScope directly from the app's singleton component. A volatile flag with
 * double-checked locking on injectedLock makes injection run once even if broadcasts arrive on
 * several threads, and later calls skip the lock.
 */
package eu.velrerio.capod.monitor.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import eu.velrerio.capod.DaggerApp_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_BluetoothEventReceiver extends BroadcastReceiver {

  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          BluetoothEventReceiver_GeneratedInjector injector = (BluetoothEventReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          BluetoothEventReceiver receiver = (BluetoothEventReceiver) this;
          // The injector is the singleton component, which provides the dependencies directly.
          DaggerApp_HiltComponents_SingletonC$SingletonCImpl component = (DaggerApp_HiltComponents_SingletonC$SingletonCImpl) injector;
          receiver.monitorControl = component.monitorControlProvider.get();
          receiver.appScope = component.appCoroutineScopeProvider.get();
          // Set only after both fields are assigned, so a thread that reads true also sees the
          // injected dependencies.
          injected = true;
        }
      }
    }
  }
}
