/*
 * Binds a layout whose root is a LinearLayout holding a toolbar and a FrameLayout content area.
 * bind checks content_frame first, then toolbar, and builds the binding only if both resolve.
 * Otherwise it throws with the missing view's resource name.
 */
package eu.velrerio.capod.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

import eu.velrerio.capod.R;

public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MaterialToolbar toolbar;

  public SettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. If content_frame resolves but toolbar does not, the break
    // leaves id at R.id.toolbar, and that name appears in the message.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new SettingsFragmentBinding((LinearLayout) rootView, contentFrame, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
