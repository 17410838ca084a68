package app.ads.listeners;

import c.e.b.b.a.a0.b_2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import common.ads.AdHolder;

public class AppOpenLoader extends b_2 {
    @Override
    public void a(LoadAdError error) {
        AdHolder.beforeCommandAd = null;
    }

    @Override
    public void b(Object obj) {
        AdHolder.beforeCommandAd = (InterstitialAd) obj;
        // The listener is attached only after beforeCommandAd holds the ad it will later clear.
        AdHolder.beforeCommandAd.b(new AppOpenListener(this));
    }
}
