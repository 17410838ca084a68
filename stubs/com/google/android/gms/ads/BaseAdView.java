// Stand-in for Google Mobile Ads' BaseAdView.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import c.e.b.b.a.z.a.i2;

/** An empty ad view; d is its delegate, which never gets an ad manager. */
public class BaseAdView extends FrameLayout {
    public final i2 d = new i2();

    public BaseAdView(Context context) {
        super(context);
    }
}
