// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback.
package c.e.b.b.a.a0;

import com.google.android.gms.ads.LoadAdError;

/** Load result: a failed, b loaded. */
public abstract class b_2 {
    public abstract void a(LoadAdError error);

    public abstract void b(Object ad);
}
