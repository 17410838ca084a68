/*
 * Three vertical placements: top, center and bottom, in that ordinal order.
 */
package app.waveform.util;

public enum VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM
}
