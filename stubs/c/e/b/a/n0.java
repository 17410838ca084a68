// Stand-in for ExoPlayer 2.x's PlaybackParameters (obfuscated c.e.b.a.n0).
package c.e.b.a;

/**
 * Playback speed and pitch, handed to the MediaPlayer's PlaybackParams.
 */
public final class n0 {
    public final float speed;
    public final float pitch;

    public n0(float speed, float pitch, boolean skipSilence) {
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof n0)) {
            return false;
        }
        n0 other = (n0) o;
        return speed == other.speed && pitch == other.pitch;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(speed) * 31 + Float.floatToIntBits(pitch);
    }
}
