/*
 * Connect packet: a service number plus service-info bytes that are passed up to AapPacket as its
 * raw data.
 */
package eu.velrerio.capod.pods.core.apple.aap.protocol;


public final class AapPacket$Connect extends AapPacket {
    public final int service;

    public AapPacket$Connect(int service, byte[] serviceInfo) {
        super(serviceInfo);
        this.service = service;
    }
}
