// Stand-in for ExoPlayer 2.x's ExoPlaybackException.
package com.google.android.exoplayer2;

/**
 * A playback failure, reported to the listeners' onPlayerError.
 */
public final class ExoPlaybackException extends Exception {

    public ExoPlaybackException(String message) {
        super(message);
    }
}
