/*
 * Sleep event value whose equality, hash and printed form all follow the contents of the payload
 * bytes, not the array reference.
 */
package eu.velrerio.capod.pods.core.apple.aap.protocol;

import java.util.Arrays;

/**
 * Sleep event, kept as its raw payload.
 */
public final class AapSleepEvent {

    public final byte[] rawPayload;

    public AapSleepEvent(byte[] rawPayload) {
        this.rawPayload = rawPayload;
    }

    @Override
    public String toString() {
        return "AapSleepEvent(rawPayload=" + Arrays.toString(rawPayload) + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AapSleepEvent)) return false;
        AapSleepEvent that = (AapSleepEvent) o;
        return Arrays.equals(rawPayload, that.rawPayload);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal byte contents give equal hashes, and a null payload hashes to 0.
        return Arrays.hashCode(rawPayload);
    }
}
