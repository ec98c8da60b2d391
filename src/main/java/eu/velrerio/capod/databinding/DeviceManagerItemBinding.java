/*
 * Groups the views of one device entry: a card with an icon and two text views, one for the name
 * and one for the details. The constructor only stores the given views, and getRoot returns the
 * card passed as rootView.
 */
package eu.velrerio.capod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DeviceManagerItemBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final TextView deviceDetails;
    public final ImageView deviceIcon;
    public final TextView deviceName;

    public DeviceManagerItemBinding(MaterialCardView rootView, TextView deviceDetails, ImageView deviceIcon, TextView deviceName) {
        this.rootView = rootView;
        this.deviceDetails = deviceDetails;
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
