// Stand-in for Google Mobile Ads' internal ad size data.
package com.google.android.gms.ads.internal.client;

/** An internal ad size; P() is the app-open size. */
public class zzq {
    public static zzq P() {
        return new zzq();
    }
}
