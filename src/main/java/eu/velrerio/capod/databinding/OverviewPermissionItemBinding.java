/*
 * Holds a card root plus four children: the grantAction button and three text views for label,
 * description and privacy policy. The constructor stores each one as passed, and getRoot returns
 * the card.
 */
package eu.velrerio.capod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class OverviewPermissionItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton grantAction;

  @NonNull
  public final MaterialTextView permissionDescription;

  @NonNull
  public final MaterialTextView permissionLabel;

  @NonNull
  public final MaterialTextView privacyPolicy;

  /**
   * The three text-view parameters share one type, so swapping permissionDescription,
   * permissionLabel or privacyPolicy still compiles; pass them in the declared order.
   */
  public OverviewPermissionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton grantAction, @NonNull MaterialTextView permissionDescription,
      @NonNull MaterialTextView permissionLabel, @NonNull MaterialTextView privacyPolicy) {
    this.rootView = rootView;
    this.grantAction = grantAction;
    this.permissionDescription = permissionDescription;
    this.permissionLabel = permissionLabel;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
