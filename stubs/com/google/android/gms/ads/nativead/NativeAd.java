// Stand-in for Google Mobile Ads' NativeAd.
package com.google.android.gms.ads.nativead;

/** A native ad; none is ever loaded. */
public abstract class NativeAd {
    /** Native-ad load listener; nothing ever calls it. */
    public interface OnNativeAdLoadedListener {
    }
}
