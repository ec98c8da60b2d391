/*
 * Disconnect packet holding service and status; its constructor takes the raw bytes first, then
 * service, then status.
 */
package eu.velrerio.capod.pods.core.apple.aap.protocol;


public final class AapPacket$Disconnect extends AapPacket {
    public final int service;
    public final int status;

    public AapPacket$Disconnect(byte[] raw, int service, int status) {
        super(raw);
        this.service = service;
        this.status = status;
    }
}
