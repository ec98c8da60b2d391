/*
 * View model that only passes its dispatcher provider to ViewModel3; a static block builds a log
 * tag at class load and discards the result.
 */
package eu.velrerio.capod.main.ui.settings.general.debug;

import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider;
import eu.velrerio.capod.common.uix.ViewModel3;

import eu.velrerio.capod.common.debug.logging.LoggingKt;

public final class DebugSettingsFragmentVM extends ViewModel3 {
    static {
        LoggingKt.logTag("Settings", "Debug", "VM");
    }

    public DebugSettingsFragmentVM(DefaultDispatcherProvider dispatcherProvider) {
        super(dispatcherProvider);
    }
}
