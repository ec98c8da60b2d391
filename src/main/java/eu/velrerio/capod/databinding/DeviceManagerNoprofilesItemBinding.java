/*
 * Wraps a card and a button named addProfileAction. The constructor just stores both views, and
 * getRoot returns the card, so callers reach the button through its field.
 */
package eu.velrerio.capod.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DeviceManagerNoprofilesItemBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final MaterialButton addProfileAction;

    public DeviceManagerNoprofilesItemBinding(MaterialCardView rootView, MaterialButton addProfileAction) {
        this.rootView = rootView;
        this.addProfileAction = addProfileAction;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
