/*
 * Pairs a root MaterialCardView with the one button inside it, manageDevicesAction, so callers can
 * attach behaviour to the button and place the card via getRoot.
 */
package eu.velrerio.capod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class OverviewNoprofilesItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton manageDevicesAction;

  /**
   * Both references are stored without checks, and callers supply them in root-then-button order.
   */
  public OverviewNoprofilesItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton manageDevicesAction) {
    this.rootView = rootView;
    this.manageDevicesAction = manageDevicesAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
