/*
 * Event value holding raw payload bytes. Its equals, hashCode and toString all work on the array's
 * contents, so two events with the same bytes are interchangeable as map keys.
 */
package eu.velrerio.capod.pods.core.apple.aap.protocol;

import java.util.Arrays;

/**
 * Dynamic end-of-charge event, kept as its raw payload.
 */
public final class AapDynamicEndOfChargeEvent {

    public final byte[] rawPayload;

    /**
     * The array is kept by reference, so changing it after the event is used as a key changes the
     * hash.
     */
    public AapDynamicEndOfChargeEvent(byte[] rawPayload) {
        this.rawPayload = rawPayload;
    }

    @Override
    public String toString() {
        return "AapDynamicEndOfChargeEvent(rawPayload=" + Arrays.toString(rawPayload) + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AapDynamicEndOfChargeEvent)) return false;
        AapDynamicEndOfChargeEvent that = (AapDynamicEndOfChargeEvent) o;
        return Arrays.equals(rawPayload, that.rawPayload);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(rawPayload);
    }
}
