// Stand-in for Google Mobile Ads' internal executors.
package c.e.b.b.g.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** b runs tasks on the main thread, where ad callbacks are delivered. */
public class vb0 {
    public static final Executor b = new Handler(Looper.getMainLooper())::post;
}
