// Stand-in for ExoPlayer 2.x's PlaybackParameters.
package com.google.android.exoplayer2;

/**
 * Playback speed and pitch, handed to the MediaPlayer's PlaybackParams.
 */
public final class PlaybackParameters {
    /**
     * Holds playback speed and pitch; the skipSilence argument is dropped, so equality and hash
     * use speed and pitch alone, unlike ExoPlayer, whose PlaybackParameters keeps and compares it.
     */
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch, boolean skipSilence) {
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlaybackParameters)) {
            return false;
        }
        PlaybackParameters other = (PlaybackParameters) o;
        return speed == other.speed && pitch == other.pitch;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(speed) * 31 + Float.floatToIntBits(pitch);
    }
}
