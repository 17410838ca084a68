// Stand-in for Google Mobile Ads' background app-open load task.
package c.e.b.b.a.u;

import android.content.Context;

import c.e.b.b.a.f_2;
import c.e.b.b.a.m;

/** Runs an app-open load, which fails at once. */
public final class b_2 implements Runnable {
    public final a_2.a_3 callback;

    public b_2(Context context, String adUnitId, f_2 request, int orientation, a_2.a_3 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.a(new m());
    }
}
