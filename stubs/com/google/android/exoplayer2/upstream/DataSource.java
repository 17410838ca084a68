// Stand-in for ExoPlayer 2.x's DataSource; only the nested Factory is used.
package com.google.android.exoplayer2.upstream;

import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/**
 * Source of media data; the player reads through a MediaPlayer.
 */
public interface DataSource {

    /**
     * Opens a uri on the player's MediaPlayer.
     */
    interface Factory {
        void open(MediaPlayer player, Uri uri) throws IOException;
    }
}
