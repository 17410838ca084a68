// Stand-in for ExoPlayer 2.x's ExtractorMediaSource.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * A media uri and the factory that opens it; the player prepares it on its MediaPlayer.
 */
public final class ExtractorMediaSource {
    public final Uri uri;
    public final DataSource.Factory dataSourceFactory;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
            Handler eventHandler, Object eventListener) {
        // The other three arguments are ignored.
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
