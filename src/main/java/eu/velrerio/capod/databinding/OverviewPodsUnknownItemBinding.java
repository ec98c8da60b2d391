/*
 * Binds a card root and five MaterialTextViews, including rawdata and details, with no icons. The
 * constructor stores them all as passed, and getRoot returns the card.
 */
package eu.velrerio.capod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class OverviewPodsUnknownItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView details;

  @NonNull
  public final MaterialTextView lastSeen;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView rawdata;

  @NonNull
  public final MaterialTextView reception;

  /**
   * Every child parameter is a MaterialTextView, so the compiler cannot catch a reordered
   * argument; keep the declared sequence of details, lastSeen, name, rawdata, reception.
   */
  public OverviewPodsUnknownItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView details, @NonNull MaterialTextView lastSeen,
      @NonNull MaterialTextView name, @NonNull MaterialTextView rawdata,
      @NonNull MaterialTextView reception) {
    this.rootView = rootView;
    this.details = details;
    this.lastSeen = lastSeen;
    this.name = name;
    this.rawdata = rawdata;
    this.reception = reception;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
