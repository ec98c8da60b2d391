/*
 * Value object for one HidFrameType variant that carries two ints, phase and fill. Equality,
 * hashing and the printed form all depend on exactly those two values.
 */
package eu.velrerio.capod.pods.core.apple.aap.engine;

public final class HidTracker$HidFrameType$Descriptor extends HidTracker$HidFrameType {
    public final int phase;
    public final int fill;

    public HidTracker$HidFrameType$Descriptor(int phase, int fill) {
        this.phase = phase;
        this.fill = fill;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HidTracker$HidFrameType$Descriptor)) {
            return false;
        }
        HidTracker$HidFrameType$Descriptor descriptor = (HidTracker$HidFrameType$Descriptor) other;
        if (this.phase == descriptor.phase && this.fill == descriptor.fill) {
            return true;
        }
        return false;
    }

    /**
     * Integer.hashCode returns the int itself, so phase 2 and fill 5 hash to 2*31+5 = 67, and
     * equal pairs always hash alike.
     */
    public int hashCode() {
        return (Integer.hashCode(this.phase) * 31) + Integer.hashCode(this.fill);
    }

    public String toString() {
        return "Descriptor(phase=" + this.phase + ", fill=" + this.fill + ")";
    }
}
