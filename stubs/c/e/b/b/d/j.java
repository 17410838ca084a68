// Stand-in for Google Play services' Preconditions.
package c.e.b.b.d;

import android.os.Looper;

/** Argument and thread checks. */
public final class j {
    /** Throws if obj is null, else returns it. */
    public static <T> T g(T obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

    /** Throws unless called on the main thread. */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
