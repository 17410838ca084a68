// Stand-in for ExoPlayer 2.x's DataSource (obfuscated c.e.b.a.k1.k); only the nested Factory is used.
package c.e.b.a.k1;

import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/**
 * Source of media data; the player reads through a MediaPlayer.
 */
public interface k {

    /**
     * DataSource.Factory: opens a uri on the player's MediaPlayer.
     */
    interface a_2 {
        void open(MediaPlayer player, Uri uri) throws IOException;
    }
}
