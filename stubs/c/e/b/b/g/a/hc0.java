// Stand-in for Google Mobile Ads' internal logger.
package c.e.b.b.g.a;

import android.util.Log;

/** Logs ad errors. */
public class hc0 {
    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
