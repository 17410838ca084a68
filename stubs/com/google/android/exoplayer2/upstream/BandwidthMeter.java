// Stand-in for ExoPlayer 2.x's BandwidthMeter.
package com.google.android.exoplayer2.upstream;

/**
 * Bandwidth estimate source; MediaPlayer reports none.
 */
public interface BandwidthMeter {
}
