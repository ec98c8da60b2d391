/*
 * Builds each overview card's view binding by hand from its inflated root. The root is cast to
 * MaterialCardView, and each child is found by id and passed by position to the binding's
 * constructor. A root of another class throws ClassCastException, and a missing id makes !! throw.
 * Both happen on the card's first bind, because the holders call these functions lazily. Children
 * are passed in alphabetical order of their ids, so a new view belongs at its sorted position.
 */
package eu.velrerio.capod.main.ui.overview.cards

import android.view.View
import android.widget.ImageView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import eu.velrerio.capod.R
import eu.velrerio.capod.databinding.OverviewBluetoothDisabledItemBinding
import eu.velrerio.capod.databinding.OverviewMonitoringActiveItemBinding
import eu.velrerio.capod.databinding.OverviewNoprofilesItemBinding
import eu.velrerio.capod.databinding.OverviewPermissionItemBinding
import eu.velrerio.capod.databinding.OverviewPodsDualItemBinding
import eu.velrerio.capod.databinding.OverviewPodsSingleItemBinding
import eu.velrerio.capod.databinding.OverviewPodsUnknownItemBinding
import eu.velrerio.capod.databinding.OverviewUnmatchedDevicesItemBinding

/*
 * The overview's card bindings, made from a card's inflated view: each view is looked up by the id
 * its binding field is named after.
 */

fun overviewBluetoothDisabledBinding(view: View) = OverviewBluetoothDisabledItemBinding(view as MaterialCardView)

/**
 * A static card: only the root is wrapped, and there are no children to find.
 */
fun overviewMonitoringActiveBinding(view: View) = OverviewMonitoringActiveItemBinding(view as MaterialCardView)

/**
 * Looks up the button whose click NoProfilesCardVH sets to open the device manager.
 */
fun overviewNoprofilesBinding(view: View) = OverviewNoprofilesItemBinding(view as MaterialCardView, view.findViewById<MaterialButton>(R.id.manage_devices_action)!!)

/**
 * Passes four children in id order. Swapping two MaterialTextView arguments would still compile
 * but bind the wrong views, since only the types are checked.
 */
fun overviewPermissionBinding(view: View) = OverviewPermissionItemBinding(
    view as MaterialCardView,
    view.findViewById<MaterialButton>(R.id.grant_action)!!,
    view.findViewById<MaterialTextView>(R.id.permission_description)!!,
    view.findViewById<MaterialTextView>(R.id.permission_label)!!,
    view.findViewById<MaterialTextView>(R.id.privacy_policy)!!,
)

/**
 * Passes thirty-three children. Each of the left and right pods has battery, charging, icon,
 * microphone and wear views. The case has battery, charging, icon and lid views. Eight more are
 * shared, including name, status and reception.
 */
fun overviewPodsDualBinding(view: View) = OverviewPodsDualItemBinding(
    view as MaterialCardView,
    view.findViewById<ImageView>(R.id.device_icon)!!,
    view.findViewById<MaterialTextView>(R.id.device_type)!!,
    view.findViewById<MaterialTextView>(R.id.first_seen)!!,
    view.findViewById<ImageView>(R.id.key_icon)!!,
    view.findViewById<MaterialTextView>(R.id.last_seen)!!,
    view.findViewById<MaterialTextView>(R.id.name)!!,
    view.findViewById<ImageView>(R.id.pod_case_battery_icon)!!,
    view.findViewById<MaterialTextView>(R.id.pod_case_battery_label)!!,
    view.findViewById<ImageView>(R.id.pod_case_charging_icon)!!,
    view.findViewById<MaterialTextView>(R.id.pod_case_charging_label)!!,
    view.findViewById<ImageView>(R.id.pod_case_icon)!!,
    view.findViewById<ImageView>(R.id.pod_case_lid_icon)!!,
    view.findViewById<MaterialTextView>(R.id.pod_case_lid_label)!!,
    view.findViewById<ImageView>(R.id.pod_left_battery_icon)!!,
    view.findViewById<MaterialTextView>(R.id.pod_left_battery_label)!!,
    view.findViewById<ImageView>(R.id.pod_left_charging_icon)!!,
    view.findViewById<MaterialTextView>(R.id.pod_left_charging_label)!!,
    view.findViewById<ImageView>(R.id.pod_left_icon)!!,
    view.findViewById<ImageView>(R.id.pod_left_microphone_icon)!!,
    view.findViewById<MaterialTextView>(R.id.pod_left_microphone_label)!!,
    view.findViewById<ImageView>(R.id.pod_left_wear_icon)!!,
    view.findViewById<MaterialTextView>(R.id.pod_left_wear_label)!!,
    view.findViewById<ImageView>(R.id.pod_right_battery_icon)!!,
    view.findViewById<MaterialTextView>(R.id.pod_right_battery_label)!!,
    view.findViewById<ImageView>(R.id.pod_right_charging_icon)!!,
    view.findViewById<MaterialTextView>(R.id.pod_right_charging_label)!!,
    view.findViewById<ImageView>(R.id.pod_right_icon)!!,
    view.findViewById<ImageView>(R.id.pod_right_microphone_icon)!!,
    view.findViewById<MaterialTextView>(R.id.pod_right_microphone_label)!!,
    view.findViewById<ImageView>(R.id.pod_right_wear_icon)!!,
    view.findViewById<MaterialTextView>(R.id.pod_right_wear_label)!!,
    view.findViewById<MaterialTextView>(R.id.reception)!!,
    view.findViewById<MaterialTextView>(R.id.status)!!,
)

/**
 * The single-device form has one set of battery, charging and wear views and no per-pod or lid
 * views, beside the same shared views as the dual card.
 */
fun overviewPodsSingleBinding(view: View) = OverviewPodsSingleItemBinding(
    view as MaterialCardView,
    view.findViewById<ImageView>(R.id.battery_icon)!!,
    view.findViewById<MaterialTextView>(R.id.battery_label)!!,
    view.findViewById<ImageView>(R.id.charging_icon)!!,
    view.findViewById<MaterialTextView>(R.id.charging_label)!!,
    view.findViewById<ImageView>(R.id.device_icon)!!,
    view.findViewById<MaterialTextView>(R.id.device_type)!!,
    view.findViewById<MaterialTextView>(R.id.first_seen)!!,
    view.findViewById<ImageView>(R.id.key_icon)!!,
    view.findViewById<MaterialTextView>(R.id.last_seen)!!,
    view.findViewById<MaterialTextView>(R.id.name)!!,
    view.findViewById<MaterialTextView>(R.id.reception)!!,
    view.findViewById<MaterialTextView>(R.id.status)!!,
    view.findViewById<ImageView>(R.id.wear_icon)!!,
    view.findViewById<MaterialTextView>(R.id.wear_label)!!,
)

/**
 * Text views only: details and rawdata, plus the shared name, last seen and reception.
 */
fun overviewPodsUnknownBinding(view: View) = OverviewPodsUnknownItemBinding(
    view as MaterialCardView,
    view.findViewById<MaterialTextView>(R.id.details)!!,
    view.findViewById<MaterialTextView>(R.id.last_seen)!!,
    view.findViewById<MaterialTextView>(R.id.name)!!,
    view.findViewById<MaterialTextView>(R.id.rawdata)!!,
    view.findViewById<MaterialTextView>(R.id.reception)!!,
)

/**
 * Looks up the count text and the button that UnmatchedDevicesCardVH relabels between show and
 * hide.
 */
fun overviewUnmatchedDevicesBinding(view: View) = OverviewUnmatchedDevicesItemBinding(
    view as MaterialCardView,
    view.findViewById<MaterialButton>(R.id.toggle_action)!!,
    view.findViewById<MaterialTextView>(R.id.unmatched_count)!!,
)
