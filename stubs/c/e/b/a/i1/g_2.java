// Stand-in for ExoPlayer 2.x's TrackSelectionArray (obfuscated c.e.b.a.i1.g_2); only a parameter type.
package c.e.b.a.i1;

/**
 * The selected tracks; MediaPlayer picks its own tracks, so none is ever reported.
 */
public final class g_2 {
}
