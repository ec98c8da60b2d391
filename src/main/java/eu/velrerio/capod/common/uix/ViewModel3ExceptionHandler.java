/*
 * Coroutine exception handler that logs a failed launch and then posts the throwable to its view
 * model's errorEvents. classId selects the branch in handleException. Value 0 logs at DEBUG under
 * the view model's own TAG. Any other value logs at WARN under "CAP:" followed by a tag taken from
 * the call site.
 */
package eu.velrerio.capod.common.uix;

import eu.velrerio.capod.common.debug.logging.Logging;
import eu.velrerio.capod.common.debug.logging.LoggingKt;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ViewModel3ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // 0: handler created by ViewModel3, 1: handler created by ViewModel2
    public final int classId;
    /**
     * Both branches of handleException cast this to ViewModel3, so the object passed in must be a
     * ViewModel3 at run time.
     */
    public final ViewModel2 viewModel;

    public ViewModel3ExceptionHandler(ViewModel2 viewModel) {
        super(CoroutineExceptionHandler.Key);
        // classId 1 sends every exception to the default branch of handleException.
        this.classId = 1;
        this.viewModel = viewModel;
    }

    public ViewModel3ExceptionHandler(ViewModel3 viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.classId = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
        switch (this.classId) {
            case 0:
                ViewModel3 viewModel3 = (ViewModel3) this.viewModel;
                // The log message is built only when a receiver is registered. The post to
                // errorEvents below happens either way.
                if (Logging.getHasReceivers()) {
                    Logging.logInternal(Logging.Priority.DEBUG, viewModel3.TAG, "Error during launch: " + LoggingKt.asLog(th));
                }
                viewModel3.errorEvents.postValue(th);
                return;
            default:
                if (Logging.getHasReceivers()) {
                    Logging.logInternal(Logging.Priority.WARN, "CAP:" + LoggingKt.logTagViaCallSite(this.viewModel), "Error during launch: " + LoggingKt.asLog(th));
                }
                ((ViewModel3) this.viewModel).errorEvents.postValue(th);
                return;
        }
    }
}
