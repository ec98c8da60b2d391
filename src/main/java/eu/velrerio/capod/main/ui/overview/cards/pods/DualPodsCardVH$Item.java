/*
 * Immutable list item that hands one dual-pod device, a timestamp and a debug flag to a card view
 * holder. Equality covers all three fields, so a list differ sees a new item when any of them
 * changes. The stable id comes from the device identifier alone, so the same device keeps its row
 * across updates.
 */
package eu.velrerio.capod.main.ui.overview.cards.pods;

import eu.velrerio.capod.pods.core.DualPodDevice;
import eu.velrerio.capod.pods.core.PodDevice;

import java.time.Instant;

import kotlin.jvm.functions.Function2;

public final class DualPodsCardVH$Item implements PodDeviceVH$Item {
    public final Instant now;
    public final DualPodDevice device;
    public final boolean showDebug;

    public DualPodsCardVH$Item(Instant now, DualPodDevice device, boolean showDebug) {
        this.now = now;
        this.device = device;
        this.showDebug = showDebug;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DualPodsCardVH$Item)) {
            return false;
        }
        DualPodsCardVH$Item item = (DualPodsCardVH$Item) obj;
        if (this.now.equals(item.now) && this.device.equals(item.device) && this.showDebug == item.showDebug) {
            return true;
        }
        return false;
    }

    @Override
    public final PodDevice getDevice() {
        return this.device;
    }

    @Override
    public final Function2 getPayloadProvider() {
        // The payload is simply the new item, so a partial rebind receives the full current state.
        return (oldItem, newItem) -> newItem;
    }

    @Override
    public final boolean getShowDebug() {
        return this.showDebug;
    }

    @Override
    public final long getStableId() {
        // Only the identifier feeds the id, so a new timestamp or debug flag leaves it unchanged;
        // its int hash is widened to long.
        return getDevice().getIdentifier().hashCode();
    }

    @Override
    public final int hashCode() {
        // Combines now, device and showDebug with multiplier 31, the same fields equals compares.
        return Boolean.hashCode(this.showDebug) + ((this.device.hashCode() + (this.now.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Item(now=" + this.now + ", device=" + this.device + ", showDebug=" + this.showDebug + ")";
    }
}
