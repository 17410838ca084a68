// Stand-in for ExoPlayer 2.x's TrackSelectionArray; only a parameter type.
package com.google.android.exoplayer2.trackselection;

/**
 * The selected tracks; MediaPlayer picks its own tracks, so none is ever reported.
 */
public final class TrackSelectionArray {
}
