/*
 * Wraps an inflated onboarding layout whose root is a ScrollView and exposes its two buttons as
 * fields. The static bind method walks a fixed list of child IDs and looks each one up under the
 * given root. The first lookup that returns null ends the labelled block early, and bind throws
 * instead of returning a binding. Only when every lookup succeeds does it cast the root and build
 * the instance.
 */
package eu.velrerio.capod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import eu.velrerio.capod.R;

public final class OnboardingFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton continueAction;

  @NonNull
  public final MaterialButton goPrivacyPolicy;

  /**
   * Stores the references as given, with no checks; the arguments are taken in field order.
   */
  public OnboardingFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton continueAction, @NonNull MaterialButton goPrivacyPolicy) {
    this.rootView = rootView;
    this.continueAction = continueAction;
    this.goPrivacyPolicy = goPrivacyPolicy;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID whose lookup failed;
    // e.g. if body1 and body2 resolve but body3 does not, the exception names body3.
    int id;
    missingId: {
      id = R.id.body1;
      MaterialTextView body1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.body2;
      MaterialTextView body2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (body2 == null) {
        break missingId;
      }

      id = R.id.body3;
      MaterialTextView body3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (body3 == null) {
        break missingId;
      }

      id = R.id.body4;
      MaterialTextView body4 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (body4 == null) {
        break missingId;
      }

      id = R.id.continue_action;
      MaterialButton continueAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueAction == null) {
        break missingId;
      }

      id = R.id.go_privacy_policy;
      MaterialButton goPrivacyPolicy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (goPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.mascot;
      ImageView mascot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mascot == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ScrollView.
      return new OnboardingFragmentBinding((ScrollView) rootView, continueAction,
          goPrivacyPolicy);
    }
    // Reached only through a break, so id always holds the failing ID here; its resource name
    // makes the error readable, and it is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
