// Stand-in for Google Mobile Ads' InterstitialAd.
package c.e.b.b.a.a0;

import android.app.Activity;
import android.content.Context;

import c.e.b.b.a.f_2;
import c.e.b.b.a.l;
import c.e.b.b.a.m;

/** An interstitial ad; none is ever made, since every load fails. */
public abstract class a_2 {
    /** Load: reports failure to callback at once. */
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        callback.a(new m());
    }

    public abstract void b(l callback);

    public abstract void d(Activity activity);
}
