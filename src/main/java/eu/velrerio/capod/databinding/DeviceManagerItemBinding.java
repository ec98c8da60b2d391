package eu.velrerio.capod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for one device manager list row. A MaterialCardView is the root, holding the icon, name
 * and details views.
 */
public final class DeviceManagerItemBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final TextView deviceDetails;
    public final ImageView deviceIcon;
    public final TextView deviceName;

    public DeviceManagerItemBinding(MaterialCardView materialCardView, TextView textView, ImageView imageView, TextView textView2) {
        this.rootView = materialCardView;
        this.deviceDetails = textView;
        this.deviceIcon = imageView;
        this.deviceName = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
