/*
 * Holds a card root and fourteen child views, five ImageViews and nine MaterialTextViews. Unlike
 * OverviewPodsDualItemBinding, nothing is split into case, left or right groups: battery, charging
 * and wear each have a single icon-and-label pair. The constructor stores the views as passed, and
 * getRoot returns the card.
 */
package eu.velrerio.capod.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class OverviewPodsSingleItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final MaterialTextView batteryLabel;

  @NonNull
  public final ImageView chargingIcon;

  @NonNull
  public final MaterialTextView chargingLabel;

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

  @NonNull
  public final MaterialTextView reception;

  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final ImageView wearIcon;

  @NonNull
  public final MaterialTextView wearLabel;

  /**
   * Parameters arrive in field order, which is alphabetical after rootView. Several adjacent ones
   * share a type, such as batteryIcon and chargingIcon, so a swap compiles and only misplaces
   * content at run time.
   */
  public OverviewPodsSingleItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView batteryIcon, @NonNull MaterialTextView batteryLabel,
      @NonNull ImageView chargingIcon, @NonNull MaterialTextView chargingLabel,
      @NonNull ImageView deviceIcon, @NonNull MaterialTextView deviceType,
      @NonNull MaterialTextView firstSeen, @NonNull ImageView keyIcon,
      @NonNull MaterialTextView lastSeen, @NonNull MaterialTextView name,
      @NonNull MaterialTextView reception, @NonNull MaterialTextView status,
      @NonNull ImageView wearIcon, @NonNull MaterialTextView wearLabel) {
    this.rootView = rootView;
    this.batteryIcon = batteryIcon;
    this.batteryLabel = batteryLabel;
    this.chargingIcon = chargingIcon;
    this.chargingLabel = chargingLabel;
    this.deviceIcon = deviceIcon;
    this.deviceType = deviceType;
    this.firstSeen = firstSeen;
    this.keyIcon = keyIcon;
    this.lastSeen = lastSeen;
    this.name = name;
    this.reception = reception;
    this.status = status;
    this.wearIcon = wearIcon;
    this.wearLabel = wearLabel;
  }

  /**
   * Gives back the card as the binding's root view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
