// Stand-in for ExoPlayer 2.x's DefaultLoadControl.
package com.google.android.exoplayer2;

/**
 * Buffering policy handed to the player factory; MediaPlayer buffers by itself.
 */
public final class DefaultLoadControl {
}
