// Stand-in for ExoPlayer 2.x's ExtractorMediaSource (obfuscated c.e.b.a.g1.p).
package c.e.b.a.g1;

import android.net.Uri;
import android.os.Handler;

import c.e.b.a.d1.f_2;
import c.e.b.a.k1.k;

/**
 * A media uri and the factory that opens it; the player prepares it on its MediaPlayer.
 */
public final class p {
    public final Uri uri;
    public final k.a_2 dataSourceFactory;

    public p(Uri uri, k.a_2 dataSourceFactory, f_2 extractorsFactory, Handler eventHandler, Object eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
