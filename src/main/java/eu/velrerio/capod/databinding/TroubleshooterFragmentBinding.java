/*
 * Binds a troubleshooting screen whose root is a ConstraintLayout, exposing a toolbar, a scroll
 * view and three groups of views named intro, process and result, each with its own container. The
 * static bind method resolves fifteen child IDs in a fixed order under the given root. It leaves
 * the labelled block at the first one that comes back null, so a broken layout fails fast with a
 * NullPointerException naming that ID. Once every ID is found, it casts the root and passes the
 * views to the constructor in field order.
 */
package eu.velrerio.capod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import eu.velrerio.capod.R;

public final class TroubleshooterFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Intro group: a container and its start button.
   */
  @NonNull
  public final LinearLayout bleIntroContainer;

  @NonNull
  public final MaterialButton bleIntroStartAction;

  /**
   * Process group: a ConstraintLayout container and a history text view. The container has the
   * same type as the root, so take care not to confuse the two when passing arguments.
   */
  @NonNull
  public final ConstraintLayout bleProcessContainer;

  @NonNull
  public final MaterialTextView bleProcessHistory;

  /**
   * Result group: action button, body, container, history and title.
   */
  @NonNull
  public final MaterialButton bleResultAction;

  @NonNull
  public final MaterialTextView bleResultBody;

  @NonNull
  public final LinearLayout bleResultContainer;

  @NonNull
  public final MaterialTextView bleResultHistory;

  @NonNull
  public final MaterialTextView bleResultTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters follow field order. bleProcessHistory, bleResultBody, bleResultHistory and
   * bleResultTitle are all MaterialTextViews, so mixing them up compiles silently.
   */
  public TroubleshooterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bleIntroContainer, @NonNull MaterialButton bleIntroStartAction,
      @NonNull ConstraintLayout bleProcessContainer, @NonNull MaterialTextView bleProcessHistory,
      @NonNull MaterialButton bleResultAction, @NonNull MaterialTextView bleResultBody,
      @NonNull LinearLayout bleResultContainer, @NonNull MaterialTextView bleResultHistory,
      @NonNull MaterialTextView bleResultTitle, @NonNull ScrollView scrollView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bleIntroContainer = bleIntroContainer;
    this.bleIntroStartAction = bleIntroStartAction;
    this.bleProcessContainer = bleProcessContainer;
    this.bleProcessHistory = bleProcessHistory;
    this.bleResultAction = bleResultAction;
    this.bleResultBody = bleResultBody;
    this.bleResultContainer = bleResultContainer;
    this.bleResultHistory = bleResultHistory;
    this.bleResultTitle = bleResultTitle;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TroubleshooterFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the code after the block knows which one failed; e.g. if every
    // ID through ble_result_title resolves but scrollView does not, id still equals
    // R.id.scrollView when the break happens.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are absent: only the first missing
      // one in this sequence is named.
      id = R.id.ble_card;
      MaterialCardView bleCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (bleCard == null) {
        break missingId;
      }

      id = R.id.ble_intro_container;
      LinearLayout bleIntroContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bleIntroContainer == null) {
        break missingId;
      }

      id = R.id.ble_intro_start_action;
      MaterialButton bleIntroStartAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bleIntroStartAction == null) {
        break missingId;
      }

      id = R.id.ble_process_container;
      ConstraintLayout bleProcessContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bleProcessContainer == null) {
        break missingId;
      }

      id = R.id.ble_process_history;
      MaterialTextView bleProcessHistory = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bleProcessHistory == null) {
        break missingId;
      }

      id = R.id.ble_process_primary;
      MaterialTextView bleProcessPrimary = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bleProcessPrimary == null) {
        break missingId;
      }

      id = R.id.ble_process_progress;
      // Looked up as a CircularProgressIndicator; a view of another class under this ID raises
      // ClassCastException rather than the missing-view error.
      CircularProgressIndicator bleProcessProgress =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (bleProcessProgress == null) {
        break missingId;
      }

      id = R.id.ble_process_secondary;
      MaterialTextView bleProcessSecondary = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bleProcessSecondary == null) {
        break missingId;
      }

      id = R.id.ble_result_action;
      MaterialButton bleResultAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bleResultAction == null) {
        break missingId;
      }

      id = R.id.ble_result_body;
      MaterialTextView bleResultBody = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bleResultBody == null) {
        break missingId;
      }

      id = R.id.ble_result_container;
      LinearLayout bleResultContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bleResultContainer == null) {
        break missingId;
      }

      id = R.id.ble_result_history;
      MaterialTextView bleResultHistory = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bleResultHistory == null) {
        break missingId;
      }

      id = R.id.ble_result_title;
      MaterialTextView bleResultTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bleResultTitle == null) {
        break missingId;
      }

      // This ID is spelled scrollView, unlike the underscore style of the others, so renaming it
      // in the layout means changing this reference too.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for any other root type; the
      // arguments are passed in the constructor's order.
      return new TroubleshooterFragmentBinding((ConstraintLayout) rootView, bleIntroContainer,
          bleIntroStartAction, bleProcessContainer, bleProcessHistory, bleResultAction,
          bleResultBody, bleResultContainer, bleResultHistory, bleResultTitle, scrollView, toolbar);
    }
    // Only reached via a break, so id is always assigned here; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
