/*
 * Command message packet: a command type and its payload bytes, kept beside the raw bytes that
 * AapPacket holds.
 */
package eu.velrerio.capod.pods.core.apple.aap.protocol;


import java.util.Arrays;

public final class AapPacket$Message extends AapPacket {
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
        // Only the raw bytes are compared; commandType and payload are ignored.
        return (other instanceof AapPacket$Message) && Arrays.equals(this.raw, ((AapPacket$Message) other).raw);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.raw);
    }

    /**
     * Pads commandType to at least four uppercase hex digits, so 0x1D prints as cmd=0x001D. Only
     * the payload's length is shown, and a null payload throws NullPointerException.
     */
    public final String toString() {
        return "AapPacket.Message(cmd=0x" + String.format("%04X", this.commandType) + ", payload=" + this.payload.length + "B)";
    }
}
