// Stand-in for ExoPlayer 2.x's DefaultBandwidthMeter.
package com.google.android.exoplayer2.upstream;

/**
 * Bandwidth meter passed to the data source factory as its transfer listener.
 */
public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
}
