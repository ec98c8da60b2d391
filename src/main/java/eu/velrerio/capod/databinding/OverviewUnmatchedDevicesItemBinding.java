/*
 * Keeps a card root together with its toggleAction button and unmatchedCount text view; the
 * constructor stores both children as passed, and getRoot returns the card.
 */
package eu.velrerio.capod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class OverviewUnmatchedDevicesItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton toggleAction;

  @NonNull
  public final MaterialTextView unmatchedCount;

  /**
   * The button and the text view differ in type, so swapping their argument order fails to compile
   * here.
   */
  public OverviewUnmatchedDevicesItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton toggleAction, @NonNull MaterialTextView unmatchedCount) {
    this.rootView = rootView;
    this.toggleAction = toggleAction;
    this.unmatchedCount = unmatchedCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
