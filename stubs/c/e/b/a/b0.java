// Stand-in for ExoPlayer 2.x's ExoPlaybackException (obfuscated c.e.b.a.b0).
package c.e.b.a;

/**
 * A playback failure, reported to the listeners' onPlayerError.
 */
public final class b0 extends Exception {

    public b0(String message) {
        super(message);
    }
}
