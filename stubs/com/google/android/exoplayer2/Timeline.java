// Stand-in for ExoPlayer 2.x's Timeline; only named as a parameter type.
package com.google.android.exoplayer2;

/**
 * The media structure a player reports; the MediaPlayer-backed player never reports one.
 */
public abstract class Timeline {
}
