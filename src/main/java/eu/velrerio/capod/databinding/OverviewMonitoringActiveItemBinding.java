/*
 * Keeps the root MaterialCardView of a layout that binds no children; the constructor stores it
 * and getRoot returns that same card as the binding's View.
 */
package eu.velrerio.capod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class OverviewMonitoringActiveItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public OverviewMonitoringActiveItemBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
