// Stand-in for Google Mobile Ads' AppOpenAd and its load callback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import c.e.b.b.a.l;

import com.google.android.gms.ads.LoadAdError;

/** An app-open ad; none is ever made, since every load fails. */
public abstract class AppOpenAd {
    public abstract void a(l callback);

    public abstract void b(Activity activity);

    /** Load result: a failed, b loaded. */
    public abstract static class AppOpenAdLoadCallback {
        public abstract void a(LoadAdError error);

        public abstract void b(Object ad);
    }
}
