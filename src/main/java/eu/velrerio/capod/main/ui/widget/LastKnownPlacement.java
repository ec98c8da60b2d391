/*
 * Defines four named placement constants, with no fields or methods attached.
 */
package eu.velrerio.capod.main.ui.widget;

public enum LastKnownPlacement {
    NONE,
    OWN_LINE,
    APPEND_TO_LABEL,
    LABEL_SLOT,
}
