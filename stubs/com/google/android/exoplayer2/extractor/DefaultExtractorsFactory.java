// Stand-in for ExoPlayer 2.x's DefaultExtractorsFactory.
package com.google.android.exoplayer2.extractor;

/**
 * Container extractors for a media source; MediaPlayer reads the containers itself.
 */
public final class DefaultExtractorsFactory {
}
