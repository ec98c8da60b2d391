/*
 * HidFrameType variant holding only a payload size, which alone decides equality and the hash.
 */
package eu.velrerio.capod.pods.core.apple.aap.engine;

public final class HidTracker$HidFrameType$Terminator extends HidTracker$HidFrameType {
    public final int payloadSize;

    public HidTracker$HidFrameType$Terminator(int payloadSize) {
        this.payloadSize = payloadSize;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HidTracker$HidFrameType$Terminator)) {
            return false;
        }
        return this.payloadSize == ((HidTracker$HidFrameType$Terminator) other).payloadSize;
    }

    /**
     * The hash is the size itself, so Terminator(12) hashes to 12, and equal sizes always give
     * equal hashes, matching equals.
     */
    public int hashCode() {
        return Integer.hashCode(this.payloadSize);
    }

    public String toString() {
        return "Terminator(payloadSize=" + this.payloadSize + ")";
    }
}
