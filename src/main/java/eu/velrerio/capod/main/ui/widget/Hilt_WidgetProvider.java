/*
 * Widget broadcast receiver base that injects the WidgetProvider subclass from the singleton
 * component on the first onReceive, before the broadcast reaches the widget callbacks. The
 * volatile flag and lock make injection happen once. The flag is set only after injection returns,
 * so a failed injection is tried again on the next broadcast.
 */
package eu.velrerio.capod.main.ui.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import eu.velrerio.capod.DaggerApp_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_WidgetProvider extends AppWidgetProvider {
    public volatile boolean injected = false;
    public final Object injectedLock = new Object();

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    WidgetProvider_GeneratedInjector generatedInjector = (WidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    ((DaggerApp_HiltComponents_SingletonC$SingletonCImpl) generatedInjector).injectWidgetProvider((WidgetProvider) this);
                    this.injected = true;
                }
            }
        }
        super.onReceive(context, intent);
    }
}
