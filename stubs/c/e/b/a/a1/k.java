// Stand-in for ExoPlayer 2.x's AudioListener (obfuscated c.e.b.a.a1.k).
package c.e.b.a.a1;

/**
 * Told when the player's volume changes.
 */
public interface k {

    /** onVolumeChanged. */
    void o(float volume);
}
