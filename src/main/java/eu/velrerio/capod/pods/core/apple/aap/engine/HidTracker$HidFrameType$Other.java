/*
 * Field-less HidFrameType variant with a shared INSTANCE. Any two Other objects compare equal and
 * share one fixed hash code, so an extra instance behaves like INSTANCE.
 */
package eu.velrerio.capod.pods.core.apple.aap.engine;

public final class HidTracker$HidFrameType$Other extends HidTracker$HidFrameType {

    public static final HidTracker$HidFrameType$Other INSTANCE = new HidTracker$HidFrameType$Other();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof HidTracker$HidFrameType$Other;
    }

    public int hashCode() {
        return -1104641140;
    }

    public String toString() {
        return "Other";
    }
}
