/*
 * Returns a value chosen by an integer index each time invoke() is called, so one Function0 class
 * can serve many different callers. Indexes 0 and 3 to 11 return constant strings. Index 1 builds
 * a new SavedStateViewModelFactory. Index 2 builds a map holding one initializer, keyed by the
 * Kotlin class of NavBackStackEntryImpl$SavedStateViewModel. Any other index, including negatives
 * and values above 11, returns "popUpConnection".
 */
package eu.velrerio.capod.common.uix;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.navigation.Navigation$$ExternalSyntheticLambda0;
import androidx.navigation.internal.NavBackStackEntryImpl$SavedStateViewModel;

import dagger.internal.MapBuilder;

import eu.velrerio.capod.common.bluetooth.BluetoothManager2;
import eu.velrerio.capod.monitor.core.worker.MonitorService;
import eu.velrerio.capod.reaction.core.autoconnect.AutoConnect;
import eu.velrerio.capod.reaction.core.playpause.PlayPause;
import eu.velrerio.capod.reaction.core.popup.PopUpReaction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ViewModel3Provider implements Function0<Object> {
    /**
     * Fixed at construction and read on every invoke(); it is the only state the object has.
     */
    public final int classId;

    public ViewModel3Provider(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 1 and 2 build a new object on each call, while every string case returns the same
        // interned literal each time.
        switch (this.classId) {
            case 0:
                return "launchInViewModel()";
            case 1:
                return new SavedStateViewModelFactory();
            case 2:
                // The map returned from build() carries only the one initializer added below,
                // keyed by a KClass rather than a Java Class.
                MapBuilder mapBuilder = new MapBuilder(2);
                Navigation$$ExternalSyntheticLambda0 initializer = new Navigation$$ExternalSyntheticLambda0(10);
                mapBuilder.addInitializer(Reflection.getOrCreateKotlinClass(NavBackStackEntryImpl$SavedStateViewModel.class),
                        initializer);
                return mapBuilder.build();
            case 3:
                String str = BluetoothManager2.TAG;
                return "connectedDevices";
            case 4:
                String str2 = MonitorService.TAG;
                return "PodMonitor";
            case 5:
                String str3 = MonitorService.TAG;
                return "MonitorMode";
            case 6:
                String str4 = MonitorService.TAG;
                return "popUpReaction";
            case 7:
                String str5 = MonitorService.TAG;
                return "playPause";
            case 8:
                String str6 = MonitorService.TAG;
                return "autoConnect";
            // Cases 9 and 10 return the same string "monitor", so two indexes give equal results.
            case 9:
                String str7 = AutoConnect.TAG;
                return "monitor";
            case 10:
                String str8 = PlayPause.TAG;
                return "monitor";
            case 11:
                String str9 = PopUpReaction.TAG;
                return "popUpCase";
            // Catches every index not listed above, so a caller that passes 12 or -1 gets this
            // string rather than an error.
            default:
                String str10 = PopUpReaction.TAG;
                return "popUpConnection";
        }
    }
}
