package app.ads.listeners;

import c.e.b.b.a.a0.b_2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import common.ads.AdHolder;

public class InterstitialLoader extends b_2 {
    @Override
    public void a(LoadAdError error) {
        // A failed load leaves nothing stored in the shared field.
        AdHolder.screenAd = null;
    }

    @Override
    public void b(Object obj) {
        // Keep the loaded ad; its listener clears it again once it is done
        AdHolder.screenAd = (InterstitialAd) obj;
        // The listener is attached after the field is set, because its callbacks null this same
        // field.
        AdHolder.screenAd.b(new InterstitialListener(this));
    }
}
