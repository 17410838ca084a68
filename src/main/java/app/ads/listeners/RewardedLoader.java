package app.ads.listeners;

import c.e.b.b.a.a0.b_2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import common.ads.AdHolder;

public class RewardedLoader extends b_2 {
    @Override
    public void a(LoadAdError error) {
        // A failed load leaves the shared field empty.
        AdHolder.afterCommandAd = null;
    }

    @Override
    public void b(Object obj) {
        AdHolder.afterCommandAd = (InterstitialAd) obj;
        // The listener is attached after storing, since each of its callbacks nulls afterCommandAd again.
        AdHolder.afterCommandAd.b(new RewardedListener(this));
    }
}
