package app.ads.listeners;

import c.e.b.b.a.a_2;
import c.e.b.b.a.l;

import common.ads.AdHolder;

/**
 * Every callback clears AdHolder.afterCommandAd, so whichever one fires drops the stored ad.
 */
public class RewardedListener extends l {
    /**
     * The loader argument is accepted but not stored.
     */
    public RewardedListener(RewardedLoader loader) {

    }

    @Override
    public void a() {
        AdHolder.afterCommandAd = null;
    }

    @Override
    public void b(a_2 error) {
        AdHolder.afterCommandAd = null;
    }

    @Override
    public void c() {
        AdHolder.afterCommandAd = null;
    }
}
