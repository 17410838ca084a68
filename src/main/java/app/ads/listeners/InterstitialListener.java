package app.ads.listeners;

import c.e.b.b.a.a_2;
import c.e.b.b.a.l;

import common.ads.AdHolder;

/**
 * Every callback here clears the same static field AdHolder.screenAd, so the stored ad is dropped
 * whichever one fires.
 */
public class InterstitialListener extends l {
    /**
     * The loader argument is not kept; the listener holds no state of its own.
     */
    public InterstitialListener(InterstitialLoader loader) {

    }

    @Override
    public void a() {
        AdHolder.screenAd = null;
    }

    @Override
    public void b(a_2 error) {
        AdHolder.screenAd = null;
    }

    @Override
    public void c() {
        AdHolder.screenAd = null;
    }
}
