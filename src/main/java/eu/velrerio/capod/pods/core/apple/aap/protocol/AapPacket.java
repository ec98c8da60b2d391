package eu.velrerio.capod.pods.core.apple.aap.protocol;

/**
 * Base of the AAP packets read off the L2CAP link: every packet keeps the raw bytes it was parsed
 * from.
 */
public abstract class AapPacket {
    public final byte[] raw;

    protected AapPacket(byte[] raw) {
        this.raw = raw;
    }
}
