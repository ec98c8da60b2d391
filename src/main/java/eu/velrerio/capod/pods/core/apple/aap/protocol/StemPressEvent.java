/*
 * Compares stem presses by the identity of their press type and bud objects, and hashes both in
 * that order.
 */
package eu.velrerio.capod.pods.core.apple.aap.protocol;

/**
 * A stem press: the kind of press and the bud it came from.
 */
public final class StemPressEvent {

    public final StemPressEvent$PressType pressType;
    public final StemPressEvent$Bud bud;

    public StemPressEvent(StemPressEvent$PressType pressType, StemPressEvent$Bud bud) {
        this.pressType = pressType;
        this.bud = bud;
    }

    @Override
    public String toString() {
        return "StemPressEvent(pressType=" + pressType + ", bud=" + bud + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StemPressEvent)) return false;
        StemPressEvent that = (StemPressEvent) o;
        // Both fields are compared with ==, so equality needs the very same pressType and bud
        // objects.
        return pressType == that.pressType && bud == that.bud;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields, so a null pressType or bud makes hashCode throw
        // NullPointerException, though equals still works with nulls.
        int result = pressType.hashCode();
        result = 31 * result + bud.hashCode();
        return result;
    }
}
