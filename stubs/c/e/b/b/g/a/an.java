// Stand-in for Google Mobile Ads' internal app-open load listener.
package c.e.b.b.g.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** Carries an app-open load callback to the ad manager. */
public final class an {
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public an(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }
}
