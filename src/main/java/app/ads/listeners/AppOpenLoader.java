package app.ads.listeners;

import c.e.b.b.a.a0.a_2;
import c.e.b.b.a.a0.b_2;
import c.e.b.b.a.m;

import common.ads.AdHolder;

public class AppOpenLoader extends b_2 {
    @Override
    public void a(m error) {
        AdHolder.beforeCommandAd = null;
    }

    @Override
    public void b(Object obj) {
        AdHolder.beforeCommandAd = (a_2) obj;
        // The listener is attached only after beforeCommandAd holds the ad it will later clear.
        AdHolder.beforeCommandAd.b(new AppOpenListener(this));
    }
}
