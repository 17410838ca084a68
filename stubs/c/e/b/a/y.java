// Stand-in for ExoPlayer 2.x's DefaultLoadControl (obfuscated c.e.b.a.y).
package c.e.b.a;

/**
 * Buffering policy handed to the player factory; MediaPlayer buffers by itself.
 */
public final class y {
}
