// Stand-in for ExoPlayer 2.x's DefaultBandwidthMeter (obfuscated c.e.b.a.k1.o).
package c.e.b.a.k1;

/**
 * Bandwidth meter passed to the data source factory as its transfer listener.
 */
public final class o implements f_2, c0 {
}
