/*
 * Fallback packet that keeps the unrecognised packet type number and the raw bytes.
 */
package eu.velrerio.capod.pods.core.apple.aap.protocol;


public final class AapPacket$Unknown extends AapPacket {
    public final int packetType;

    public AapPacket$Unknown(int packetType, byte[] raw) {
        super(raw);
        this.packetType = packetType;
    }
}
