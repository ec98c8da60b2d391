package eu.velrerio.capod.pods.core.apple.aap.engine;

/**
 * Base of the HID frame types the tracker tells apart.
 */
public abstract class HidTracker$HidFrameType {
}
