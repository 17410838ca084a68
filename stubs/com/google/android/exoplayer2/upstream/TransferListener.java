// Stand-in for ExoPlayer 2.x's TransferListener.
package com.google.android.exoplayer2.upstream;

/**
 * Observer of data transfers; MediaPlayer reports none.
 */
public interface TransferListener {
}
