/*
 * HidFrameType variant wrapping a list of services, compared and hashed through the list's own
 * element-by-element, order-sensitive equals and hashCode.
 */
package eu.velrerio.capod.pods.core.apple.aap.engine;

import java.util.ArrayList;

public final class HidTracker$HidFrameType$ServiceDirectory extends HidTracker$HidFrameType {
    public final ArrayList services;

    /**
     * Keeps the caller's list by reference, so later edits to that list change equality and the
     * hash; a null list makes equals and hashCode throw NullPointerException.
     */
    public HidTracker$HidFrameType$ServiceDirectory(ArrayList services) {
        this.services = services;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HidTracker$HidFrameType$ServiceDirectory)) {
            return false;
        }
        if (!this.services.equals(((HidTracker$HidFrameType$ServiceDirectory) other).services)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.services.hashCode();
    }

    public String toString() {
        return "ServiceDirectory(services=" + this.services + ")";
    }
}
