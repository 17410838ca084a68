// Stand-in for Google Mobile Ads' AdSize (obfuscated c.e.b.b.a.g_2).
package c.e.b.b.a;

import android.content.Context;

/** A banner size in dp; j is the 320x50 banner, k the 300x250 rectangle. */
public class g_2 {
    public static final g_2 j = new g_2(320, 50);
    public static final g_2 k = new g_2(300, 250);

    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored banner as wide as widthDp. */
    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp, 50);
    }
}
