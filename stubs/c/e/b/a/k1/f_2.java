// Stand-in for ExoPlayer 2.x's BandwidthMeter (obfuscated c.e.b.a.k1.f_2).
package c.e.b.a.k1;

/**
 * Bandwidth estimate source; MediaPlayer reports none.
 */
public interface f_2 {
}
