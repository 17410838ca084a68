// Stand-in for ExoPlayer 2.x's TrackGroupArray; only a parameter type.
package com.google.android.exoplayer2.source;

/**
 * The available tracks; MediaPlayer picks its own tracks, so none is ever reported.
 */
public final class TrackGroupArray {
}
