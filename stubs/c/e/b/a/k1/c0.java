// Stand-in for ExoPlayer 2.x's TransferListener (obfuscated c.e.b.a.k1.c0).
package c.e.b.a.k1;

/**
 * Observer of data transfers; MediaPlayer reports none.
 */
public interface c0 {
}
