// Stand-in for Google Mobile Ads' internal flags.
package c.e.b.b.g.a;

import android.content.Context;

/** The flags; E7 is background app-open loading, off. */
public class os {
    public static final gs E7 = new gs();

    /** Initializes the flags; they keep their defaults. */
    public static void c(Context context) {
    }

    /** Reads a flag. */
    public Object a(gs flag) {
        return flag.e();
    }
}
