/*
 * Holds a single MaterialCardView as the root of a layout with no child views bound, and getRoot
 * hands it back unchanged.
 */
package eu.velrerio.capod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class OverviewBluetoothDisabledItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public OverviewBluetoothDisabledItemBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
