// Stand-in for Google Mobile Ads' internal orientation setting.
package com.google.android.gms.ads.internal.client;

/** An app-open ad orientation. */
public class zzw {
    public zzw(int orientation) {
    }
}
