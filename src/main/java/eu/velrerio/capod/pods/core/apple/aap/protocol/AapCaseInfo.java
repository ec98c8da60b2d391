/*
 * Holds the case info packet's raw bytes and compares instances by array content rather than by
 * array identity.
 */
package eu.velrerio.capod.pods.core.apple.aap.protocol;

import java.util.Arrays;

/**
 * Case info packet. Only the raw payload is kept; the decoded fields are
 * reported as null.
 */
public final class AapCaseInfo {

    public final byte[] rawPayload;

    public AapCaseInfo(byte[] rawPayload) {
        this.rawPayload = rawPayload;
    }

    @Override
    public String toString() {
        return "AapCaseInfo(rawPayload=" + Arrays.toString(rawPayload)
                + ", messageVersion=null, vid=null, pid=null, vidSource=null, color=null, version=null, name=null)";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AapCaseInfo)) return false;
        AapCaseInfo that = (AapCaseInfo) o;
        return Arrays.equals(rawPayload, that.rawPayload);
    }

    @Override
    public int hashCode() {
        // Multiplies the content hash by a fixed constant, wrapping on int overflow; equal
        // payloads still get equal hashes, and a null payload hashes to 0 and equals only another
        // null.
        return Arrays.hashCode(rawPayload) * 1742810335;
    }
}
