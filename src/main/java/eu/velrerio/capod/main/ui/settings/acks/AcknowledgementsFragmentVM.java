/*
 * Abstract view model base that passes null to ViewModel3 instead of a dispatcher provider.
 */
package eu.velrerio.capod.main.ui.settings.acks;

import eu.velrerio.capod.common.uix.ViewModel3;

public abstract class AcknowledgementsFragmentVM extends ViewModel3 {
    protected AcknowledgementsFragmentVM() {
        super(null);
    }
}
