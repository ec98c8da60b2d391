/*
 * Holds references to a card root and 33 child views, 16 ImageViews and 17 MaterialTextViews. They
 * are organised as device-level fields followed by case, left-pod and right-pod groups. Nothing
 * here looks up or validates views: the constructor stores what it is given, and getRoot returns
 * the card. The fields are public and final, so callers read them directly and cannot reassign
 * them after construction.
 */
package eu.velrerio.capod.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class OverviewPodsDualItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Device-level fields: icons for the device and key, plus text for type, name, first seen and
   * last seen; reception and status sit at the end of the list.
   */
  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final MaterialTextView deviceType;

  @NonNull
  public final MaterialTextView firstSeen;

  @NonNull
  public final ImageView keyIcon;

  @NonNull
  public final MaterialTextView lastSeen;

  @NonNull
  public final MaterialTextView name;

  /**
   * The case group uses icon-and-label pairs for battery, charging and lid, with podCaseIcon
   * standing alone.
   */
  @NonNull
  public final ImageView podCaseBatteryIcon;

  @NonNull
  public final MaterialTextView podCaseBatteryLabel;

  @NonNull
  public final ImageView podCaseChargingIcon;

  @NonNull
  public final MaterialTextView podCaseChargingLabel;

  @NonNull
  public final ImageView podCaseIcon;

  @NonNull
  public final ImageView podCaseLidIcon;

  @NonNull
  public final MaterialTextView podCaseLidLabel;

  /**
   * The left-pod group holds icon-and-label pairs for battery, charging, microphone and wear, plus
   * the unpaired podLeftIcon.
   */
  @NonNull
  public final ImageView podLeftBatteryIcon;

  @NonNull
  public final MaterialTextView podLeftBatteryLabel;

  @NonNull
  public final ImageView podLeftChargingIcon;

  @NonNull
  public final MaterialTextView podLeftChargingLabel;

  @NonNull
  public final ImageView podLeftIcon;

  @NonNull
  public final ImageView podLeftMicrophoneIcon;

  @NonNull
  public final MaterialTextView podLeftMicrophoneLabel;

  @NonNull
  public final ImageView podLeftWearIcon;

  @NonNull
  public final MaterialTextView podLeftWearLabel;

  /**
   * The right-pod group mirrors the left one field for field, so code that updates one side can
   * follow the same steps for the other by switching the prefix.
   */
  @NonNull
  public final ImageView podRightBatteryIcon;

  @NonNull
  public final MaterialTextView podRightBatteryLabel;

  @NonNull
  public final ImageView podRightChargingIcon;

  @NonNull
  public final MaterialTextView podRightChargingLabel;

  @NonNull
  public final ImageView podRightIcon;

  @NonNull
  public final ImageView podRightMicrophoneIcon;

  @NonNull
  public final MaterialTextView podRightMicrophoneLabel;

  @NonNull
  public final ImageView podRightWearIcon;

  @NonNull
  public final MaterialTextView podRightWearLabel;

  @NonNull
  public final MaterialTextView reception;

  @NonNull
  public final MaterialTextView status;

  /**
   * Takes all 34 views positionally in field order. Many neighbouring parameters share a type; for
   * example, podLeftBatteryIcon and podLeftChargingIcon are both ImageViews. A transposed argument
   * therefore compiles and only shows up at run time, when the wrong view gets updated.
   */
  public OverviewPodsDualItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView deviceIcon, @NonNull MaterialTextView deviceType,
      @NonNull MaterialTextView firstSeen, @NonNull ImageView keyIcon,
      @NonNull MaterialTextView lastSeen, @NonNull MaterialTextView name,
      @NonNull ImageView podCaseBatteryIcon, @NonNull MaterialTextView podCaseBatteryLabel,
      @NonNull ImageView podCaseChargingIcon, @NonNull MaterialTextView podCaseChargingLabel,
      @NonNull ImageView podCaseIcon, @NonNull ImageView podCaseLidIcon,
      @NonNull MaterialTextView podCaseLidLabel, @NonNull ImageView podLeftBatteryIcon,
      @NonNull MaterialTextView podLeftBatteryLabel, @NonNull ImageView podLeftChargingIcon,
      @NonNull MaterialTextView podLeftChargingLabel, @NonNull ImageView podLeftIcon,
      @NonNull ImageView podLeftMicrophoneIcon, @NonNull MaterialTextView podLeftMicrophoneLabel,
      @NonNull ImageView podLeftWearIcon, @NonNull MaterialTextView podLeftWearLabel,
      @NonNull ImageView podRightBatteryIcon, @NonNull MaterialTextView podRightBatteryLabel,
      @NonNull ImageView podRightChargingIcon, @NonNull MaterialTextView podRightChargingLabel,
      @NonNull ImageView podRightIcon, @NonNull ImageView podRightMicrophoneIcon,
      @NonNull MaterialTextView podRightMicrophoneLabel, @NonNull ImageView podRightWearIcon,
      @NonNull MaterialTextView podRightWearLabel, @NonNull MaterialTextView reception,
      @NonNull MaterialTextView status) {
    // Assignments follow the parameter list one to one. Adding a view means a new field, a new
    // parameter and a new line here, all kept in the same position.
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.deviceType = deviceType;
    this.firstSeen = firstSeen;
    this.keyIcon = keyIcon;
    this.lastSeen = lastSeen;
    this.name = name;
    this.podCaseBatteryIcon = podCaseBatteryIcon;
    this.podCaseBatteryLabel = podCaseBatteryLabel;
    this.podCaseChargingIcon = podCaseChargingIcon;
    this.podCaseChargingLabel = podCaseChargingLabel;
    this.podCaseIcon = podCaseIcon;
    this.podCaseLidIcon = podCaseLidIcon;
    this.podCaseLidLabel = podCaseLidLabel;
    this.podLeftBatteryIcon = podLeftBatteryIcon;
    this.podLeftBatteryLabel = podLeftBatteryLabel;
    this.podLeftChargingIcon = podLeftChargingIcon;
    this.podLeftChargingLabel = podLeftChargingLabel;
    this.podLeftIcon = podLeftIcon;
    this.podLeftMicrophoneIcon = podLeftMicrophoneIcon;
    this.podLeftMicrophoneLabel = podLeftMicrophoneLabel;
    this.podLeftWearIcon = podLeftWearIcon;
    this.podLeftWearLabel = podLeftWearLabel;
    this.podRightBatteryIcon = podRightBatteryIcon;
    this.podRightBatteryLabel = podRightBatteryLabel;
    this.podRightChargingIcon = podRightChargingIcon;
    this.podRightChargingLabel = podRightChargingLabel;
    this.podRightIcon = podRightIcon;
    this.podRightMicrophoneIcon = podRightMicrophoneIcon;
    this.podRightMicrophoneLabel = podRightMicrophoneLabel;
    this.podRightWearIcon = podRightWearIcon;
    this.podRightWearLabel = podRightWearLabel;
    this.reception = reception;
    this.status = status;
  }

  /**
   * Returns the card itself, the outermost view of this layout, rather than any child.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
