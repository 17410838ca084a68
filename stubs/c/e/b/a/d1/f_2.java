// Stand-in for ExoPlayer 2.x's DefaultExtractorsFactory (obfuscated c.e.b.a.d1.f_2).
package c.e.b.a.d1;

/**
 * Container extractors for a media source; MediaPlayer reads the containers itself.
 */
public final class f_2 {
}
