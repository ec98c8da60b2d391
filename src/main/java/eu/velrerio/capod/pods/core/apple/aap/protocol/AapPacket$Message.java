package eu.velrerio.capod.pods.core.apple.aap.protocol;

import androidx.core.app.NotificationCompat$Style;

import java.util.Arrays;

public final class AapPacket$Message extends NotificationCompat$Style {
    public final int commandType;
    public final byte[] payload;

    public AapPacket$Message(byte[] raw, int commandType, byte[] payload) {
        super(raw);
        this.commandType = commandType;
        this.payload = payload;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only mBuilder, read as a byte array, is compared; commandType and payload are ignored.
        return (other instanceof AapPacket$Message) && Arrays.equals((byte[]) this.mBuilder, (byte[]) ((AapPacket$Message) other).mBuilder);
    }

    public final int hashCode() {
        return Arrays.hashCode((byte[]) this.mBuilder);
    }

    public final String toString() {
        // Pads to four hex digits, so 29 prints as 0x001D; a null payload throws here.
        return "AapPacket.Message(cmd=0x" + String.format("%04X", Arrays.copyOf(new Object[]{Integer.valueOf(this.commandType)}, 1)) + ", payload=" + this.payload.length + "B)";
    }
}
