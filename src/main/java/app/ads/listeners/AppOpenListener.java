package app.ads.listeners;

import c.e.b.b.a.a_2;
import c.e.b.b.a.l;

import common.ads.AdHolder;

/**
 * Shares AdHolder.beforeCommandAd with BannerListener, so either one clears the other's stored value.
 */
public class AppOpenListener extends l {
    /**
     * The loader argument is not kept.
     */
    public AppOpenListener(AppOpenLoader loader) {

    }

    @Override
    public void a() {
        AdHolder.beforeCommandAd = null;
    }

    @Override
    public void b(a_2 error) {
        AdHolder.beforeCommandAd = null;
    }

    @Override
    public void c() {
        AdHolder.beforeCommandAd = null;
    }
}
