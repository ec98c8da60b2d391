/*
 * Connect-response packet carrying status, major and minor ints and a 64-bit features value,
 * alongside the raw bytes handed to AapPacket.
 */
package eu.velrerio.capod.pods.core.apple.aap.protocol;


public final class AapPacket$ConnectResponse extends AapPacket {
    public final int status;
    public final int major;
    public final int minor;
    public final long features;

    public AapPacket$ConnectResponse(int status, int major, int minor, long features, byte[] raw) {
        super(raw);
        this.status = status;
        this.major = major;
        this.minor = minor;
        this.features = features;
    }
}
