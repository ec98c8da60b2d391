/*
 * Holds two byte arrays, irk and encKey, from a key exchange and compares them by content.
 */
package eu.velrerio.capod.pods.core.apple.aap.protocol;

import java.util.Arrays;

public final class KeyExchangeResult {
    public final byte[] irk;
    public final byte[] encKey;

    public KeyExchangeResult(byte[] irk, byte[] encKey) {
        this.irk = irk;
        this.encKey = encKey;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyExchangeResult)) {
            return false;
        }
        KeyExchangeResult result = (KeyExchangeResult) other;
        // Arrays.equals treats two null arrays as equal, so two results with both fields null
        // match.
        if (!Arrays.equals(this.irk, result.irk) || !Arrays.equals(this.encKey, result.encKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two as irkHash*31 plus encKeyHash, with nulls counting as 0; irk {1} and
        // encKey {2} give 32*31+33 = 1025.
        int encKeyHash = 0;
        int irkHash = (this.irk != null ? Arrays.hashCode(this.irk) : 0) * 31;
        if (this.encKey != null) {
            encKeyHash = Arrays.hashCode(this.encKey);
        }
        return irkHash + encKeyHash;
    }

    /**
     * Prints every byte of both arrays.
     */
    public final String toString() {
        return "KeyExchangeResult(irk=" + Arrays.toString(this.irk) + ", encKey=" + Arrays.toString(this.encKey) + ")";
    }
}
