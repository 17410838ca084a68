// Stand-in for ExoPlayer 2.x's AudioListener.
package com.google.android.exoplayer2.audio;

/**
 * Told when the player's volume changes.
 */
public interface AudioListener {

    void onVolumeChanged(float volume);
}
