/*
 * Wraps a single LinearLayout and keeps no child references. The constructor stores it, and
 * getRoot returns it unchanged.
 */
package eu.velrerio.capod.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DeviceManagerPriorityHintItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public DeviceManagerPriorityHintItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
