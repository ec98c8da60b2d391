/*
 * Disconnect-response packet holding only the service number, next to the raw bytes given to
 * AapPacket.
 */
package eu.velrerio.capod.pods.core.apple.aap.protocol;


public final class AapPacket$DisconnectResponse extends AapPacket {
    public final int service;

    public AapPacket$DisconnectResponse(int service, byte[] raw) {
        super(raw);
        this.service = service;
    }
}
