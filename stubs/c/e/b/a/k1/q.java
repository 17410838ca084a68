// Stand-in for ExoPlayer 2.x's DefaultDataSourceFactory (obfuscated c.e.b.a.k1.q).
package c.e.b.a.k1;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.util.Collections;

/**
 * Opens file, content and http uris on a MediaPlayer, sending the user agent with http requests.
 */
public final class q implements k.a_2 {
    public final Context context;
    public final String userAgent;

    public q(Context context, String userAgent, c0 listener) {
        this.context = context;
        this.userAgent = userAgent;
    }

    @Override
    public void open(MediaPlayer player, Uri uri) throws IOException {
        player.setDataSource(context, uri, Collections.singletonMap("User-Agent", userAgent));
    }
}
