package eu.velrerio.capod.pods.core.apple.aap.protocol;

import androidx.core.app.NotificationCompat$Style;

public final class AapPacket$Disconnect extends NotificationCompat$Style {
    public final int service;
    public final int status;

    /**
     * The raw array comes first here, unlike the sibling packet constructors.
     */
    public AapPacket$Disconnect(byte[] raw, int service, int status) {
        super(raw);
        this.service = service;
        this.status = status;
    }
}
