// Stand-in for Google Mobile Ads' background app-open load task.
package c.e.b.b.a.u;

import android.content.Context;

import c.e.b.b.a.f_2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Runs an app-open load, which fails at once. */
public final class b_2 implements Runnable {
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public b_2(Context context, String adUnitId, f_2 request, int orientation, AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // No ad is requested: the context, unit, request and orientation are ignored, and the load
        // always fails, unlike the library.
        callback.a(new LoadAdError());
    }
}
