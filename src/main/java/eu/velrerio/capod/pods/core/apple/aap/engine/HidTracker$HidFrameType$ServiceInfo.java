/*
 * HidFrameType variant pairing a list of ASCII tokens with a payload size; both values take part
 * in equality and hashing.
 */
package eu.velrerio.capod.pods.core.apple.aap.engine;

import java.util.ArrayList;

public final class HidTracker$HidFrameType$ServiceInfo extends HidTracker$HidFrameType {
    public final ArrayList asciiTokens;
    public final int payloadSize;

    /**
     * Takes payloadSize first, the reverse of the field order, and stores the token list by
     * reference rather than copying it.
     */
    public HidTracker$HidFrameType$ServiceInfo(int payloadSize, ArrayList asciiTokens) {
        this.asciiTokens = asciiTokens;
        this.payloadSize = payloadSize;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HidTracker$HidFrameType$ServiceInfo)) {
            return false;
        }
        HidTracker$HidFrameType$ServiceInfo info = (HidTracker$HidFrameType$ServiceInfo) other;
        if (this.asciiTokens.equals(info.asciiTokens) && this.payloadSize == info.payloadSize) {
            return true;
        }
        return false;
    }

    /**
     * An empty token list hashes to 1, so an empty list with payloadSize 4 gives 1*31+4 = 35.
     */
    public int hashCode() {
        return (this.asciiTokens.hashCode() * 31) + Integer.hashCode(this.payloadSize);
    }

    public String toString() {
        return "ServiceInfo(asciiTokens=" + this.asciiTokens + ", payloadSize=" + this.payloadSize + ")";
    }
}
