/*
 * View model with no behaviour of its own; it only passes the dispatcher provider to ViewModel2.
 */
package eu.velrerio.capod.main.ui.settings;

import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider;
import eu.velrerio.capod.common.uix.ViewModel2;

public final class SettingsFragmentVM extends ViewModel2 {
    public SettingsFragmentVM(DefaultDispatcherProvider dispatcherProvider) {
        super(dispatcherProvider);
    }
}
