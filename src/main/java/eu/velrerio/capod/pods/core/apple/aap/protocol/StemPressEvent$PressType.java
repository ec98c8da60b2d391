package eu.velrerio.capod.pods.core.apple.aap.protocol;

/**
 * The kind of press a stem reports.
 */
public enum StemPressEvent$PressType {
    SINGLE,
    DOUBLE,
    TRIPLE,
    LONG
}
