// Stand-in for Google Mobile Ads' AdSize.
package c.e.b.b.a;

import android.content.Context;

/** A banner size; j is the 320x50 banner, k the 300x250 rectangle. No ad is shown, so none keeps its dp. */
public class g_2 {
    public static final g_2 j = new g_2();
    public static final g_2 k = new g_2();

    /** The anchored banner for a screen widthDp wide. */
    public static g_2 a(Context context, int widthDp) {
        // Context and widthDp are ignored. The real method sizes the banner to the given width.
        return new g_2();
    }
}
