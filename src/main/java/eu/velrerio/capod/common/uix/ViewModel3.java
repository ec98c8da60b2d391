/*
 * Extends ViewModel2 with two single-shot event streams and replaces the launch error handler, so
 * a coroutine failure is posted to errorEvents.
 */
package eu.velrerio.capod.common.uix;

import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider;
import eu.velrerio.capod.common.livedata.SingleLiveEvent;

public abstract class ViewModel3 extends ViewModel2 {

    public final SingleLiveEvent navEvents = new SingleLiveEvent();
    public final SingleLiveEvent errorEvents = new SingleLiveEvent();


    public ViewModel3(DefaultDispatcherProvider dispatcherProvider) {
        super(dispatcherProvider);
        // Assigned after super() returns, so this handler is the one left in launchErrorHandler.
        // Because this is a ViewModel3, the classId 0 constructor is chosen.
        launchErrorHandler = new ViewModel3ExceptionHandler(this);
    }

}
