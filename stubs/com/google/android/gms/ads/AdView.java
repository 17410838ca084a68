// Stand-in for Google Mobile Ads' AdView.
package com.google.android.gms.ads;

import android.content.Context;

import c.e.b.b.a.f_2;
import c.e.b.b.a.g_2;

/** A banner that stays an empty view: no ad is ever loaded into it. */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 adSize) {
    }

    /** Load: nothing is loaded and no listener is set, so nothing is reported. */
    public void a(f_2 request) {
    }
}
