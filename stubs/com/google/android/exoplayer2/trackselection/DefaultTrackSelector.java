// Stand-in for ExoPlayer 2.x's DefaultTrackSelector.
package com.google.android.exoplayer2.trackselection;

/**
 * Track selector handed to the player factory; MediaPlayer selects its tracks itself.
 */
public final class DefaultTrackSelector {
}
