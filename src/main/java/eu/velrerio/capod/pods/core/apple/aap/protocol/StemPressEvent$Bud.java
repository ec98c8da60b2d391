package eu.velrerio.capod.pods.core.apple.aap.protocol;

/**
 * The bud whose stem was pressed.
 */
public enum StemPressEvent$Bud {
    LEFT,
    RIGHT
}
