/*
 * Fills the three pod card layouts from an item. bindDualPods and bindSinglePod cast item.device
 * to their device type, hand the shared views to showCommon, then set their per-pod views;
 * bindUnknownDevice sets its own smaller set. Every binder ignores its payload list and rewrites
 * all its views, so any update is a full bind. The age shown comes from secondsSince, which takes
 * now from the item rather than the clock, so the same item always renders the same age.
 */
package eu.velrerio.capod.main.ui.overview.cards.pods

import android.view.View
import android.widget.TextView
import eu.velrerio.capod.R
import eu.velrerio.capod.databinding.OverviewPodsDualItemBinding
import eu.velrerio.capod.databinding.OverviewPodsSingleItemBinding
import eu.velrerio.capod.databinding.OverviewPodsUnknownItemBinding
import eu.velrerio.capod.pods.core.DualPodDevice
import eu.velrerio.capod.pods.core.PodDevice
import eu.velrerio.capod.pods.core.SinglePodDevice
import eu.velrerio.capod.pods.core.batteryText
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/*
 * How the pod cards of [DualPodsCardVH] show their item: classId 0 dual, 1 single, 2 unknown.
 */

val bindDualPods: OverviewPodsDualItemBinding.(`PodDeviceVH$Item`, List<Any>) -> Unit = { item, _ ->
    val device = item.device as DualPodDevice
    showCommon(item, device, name, deviceType, reception, firstSeen, lastSeen, status)
    deviceIcon.setImageResource(device.model.iconRes)
    keyIcon.visibility = visibleIf(device.isExact)
    podLeftBatteryLabel.text = percent(root, device.batteryLeft)
    podRightBatteryLabel.text = percent(root, device.batteryRight)
    podCaseBatteryLabel.text = percent(root, device.batteryCase)
    for ((charging, icon, label) in listOf(
        Triple(device.isLeftCharging, podLeftChargingIcon, podLeftChargingLabel),
        Triple(device.isRightCharging, podRightChargingIcon, podRightChargingLabel),
        Triple(device.isCaseCharging, podCaseChargingIcon, podCaseChargingLabel),
    )) {
        // GONE rather than INVISIBLE, so a part that isn't charging frees the icon's space; the
        // label always shows one of the two charging strings.
        icon.visibility = visibleIf(charging)
        label.setText(if (charging) R.string.pods_charging else R.string.pods_not_charging)
    }
    podLeftWearLabel.setText(if (device.isLeftInEar) R.string.pods_in_ear else R.string.pods_not_in_ear)
    podRightWearLabel.setText(if (device.isRightInEar) R.string.pods_in_ear else R.string.pods_not_in_ear)
    podLeftMicrophoneIcon.visibility = visibleIf(device.isLeftPrimary)
    podRightMicrophoneIcon.visibility = visibleIf(!device.isLeftPrimary)
    podLeftMicrophoneLabel.setText(if (device.isLeftPrimary) R.string.pods_primary else R.string.pods_secondary)
    podRightMicrophoneLabel.setText(if (device.isLeftPrimary) R.string.pods_secondary else R.string.pods_primary)
    podCaseLidLabel.setText(if (device.isCaseLidOpen) R.string.pods_lid_open else R.string.pods_lid_closed)
}

/**
 * A device of another type in the item makes the cast throw ClassCastException, as it does in the
 * dual binder.
 */
val bindSinglePod: OverviewPodsSingleItemBinding.(`PodDeviceVH$Item`, List<Any>) -> Unit = { item, _ ->
    val device = item.device as SinglePodDevice
    showCommon(item, device, name, deviceType, reception, firstSeen, lastSeen, status)
    deviceIcon.setImageResource(device.model.iconRes)
    keyIcon.visibility = visibleIf(device.isExact)
    batteryLabel.text = percent(root, device.battery)
    chargingIcon.visibility = visibleIf(device.isCharging)
    chargingLabel.setText(if (device.isCharging) R.string.pods_charging else R.string.pods_not_charging)
    wearLabel.setText(if (device.isBeingWorn) R.string.pods_worn else R.string.pods_not_worn)
}

/**
 * Shows the address where the others show a name, has no first-seen line, and always shows the raw
 * bytes, whatever showDebug says.
 */
val bindUnknownDevice: OverviewPodsUnknownItemBinding.(`PodDeviceVH$Item`, List<Any>) -> Unit = { item, _ ->
    val device = item.device
    val context = root.context
    name.setText(R.string.pods_unknown_label)
    details.text = device.address
    reception.text = context.getString(R.string.pods_reception, (device.signalQuality * 100).toInt())
    lastSeen.text = context.getString(R.string.pods_last_seen, secondsSince(item, device))
    rawdata.text = device.rawData.hex()
}

private fun showCommon(
    item: `PodDeviceVH$Item`,
    device: PodDevice,
    name: TextView,
    deviceType: TextView,
    reception: TextView,
    firstSeen: TextView,
    lastSeen: TextView,
    status: TextView,
) {
    val context = name.context
    name.text = device.label
    deviceType.text = device.model.label
    // signalQuality is scaled to a percent and truncated: 0.876 becomes 87.
    reception.text = context.getString(R.string.pods_reception, (device.signalQuality * 100).toInt())
    firstSeen.text = context.getString(R.string.pods_first_seen, TIME_FORMAT.format(device.seenFirstAt))
    lastSeen.text = context.getString(R.string.pods_last_seen, secondsSince(item, device))
    // Hidden with GONE unless the item asks for debug output; the text is filled either way.
    status.visibility = visibleIf(item.showDebug)
    status.text = device.rawData.hex()
}

/**
 * A zone is required to format an Instant into hours, minutes and seconds; systemDefault is read
 * once, when this value is initialized.
 */
private val TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm:ss").withZone(ZoneId.systemDefault())

private fun secondsSince(item: `PodDeviceVH$Item`, device: PodDevice): Long {
    // Dual items and device items each carry their own now; any other item type fails the second
    // cast with ClassCastException.
    val now = (item as? `DualPodsCardVH$Item`)?.now ?: (item as `PodDeviceVH$DeviceItem`).now
    // Whole seconds, never negative: a last sighting 2.7 s before now gives 2, and a seenLastAt
    // later than now gives 0.
    return Duration.between(device.seenLastAt, now).seconds.coerceAtLeast(0)
}

private fun percent(view: View, battery: Float?): String = batteryText(view.context, battery)

private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

/**
 * Each byte becomes two uppercase hex digits, a negative byte as its unsigned value, joined by
 * spaces: bytes 10 and -1 give "0A FF", and an empty array gives an empty string.
 */
private fun ByteArray.hex(): String = joinToString(" ") { "%02X".format(it) }
