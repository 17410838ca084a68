// Stand-in for Google Mobile Ads' InterstitialAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import c.e.b.b.a.a0.b_2;
import c.e.b.b.a.f_2;
import c.e.b.b.a.l;

import com.google.android.gms.ads.LoadAdError;

/** An interstitial ad; none is ever made, since every load fails. */
public abstract class InterstitialAd {
    /** Load: reports failure to callback at once. */
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        // Runs before a() returns, unlike the SDK.
        callback.a(new LoadAdError());
    }

    public abstract void b(l callback);

    public abstract void d(Activity activity);
}
