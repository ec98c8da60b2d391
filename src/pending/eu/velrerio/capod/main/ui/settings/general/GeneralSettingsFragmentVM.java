package eu.velrerio.capod.main.ui.settings.general;

import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider;
import eu.velrerio.capod.common.uix.ViewModel3;

import kotlin.ResultKt;

public final class GeneralSettingsFragmentVM extends ViewModel3 {
    static {
        // Runs once at class load, and the returned tag is discarded.
        ResultKt.logTag("Settings", "General", "VM");
    }

    public GeneralSettingsFragmentVM(DefaultDispatcherProvider dispatcherProvider) {
        super(dispatcherProvider);
    }
}
