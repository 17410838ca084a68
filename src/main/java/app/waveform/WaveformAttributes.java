/*
 * Holds nineteen resource ids for the waveform seek bar in a fixed order, so each attribute's
 * position in this array is the index used to read its value.
 */
package app.waveform;

// Styleable attribute ids of the waveform seek bar.
public final class WaveformAttributes {

    public static final int[] attributeIds = new int[]{
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969773,
            2130969774,
            2130969775,
            2130969776,
            2130969777,
            2130969778,
            2130969779,
            2130969780,
            2130969781,
            2130969782,
            2130969783,
            2130969784,
            2130969785,
            2130969786
    };
}
