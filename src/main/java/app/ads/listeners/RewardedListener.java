package app.ads.listeners;

import c.e.b.b.a.a_2;
import c.e.b.b.a.l;

/**
 * Every callback clears c.e.b.c.a_2.c_4, so whichever one fires drops the stored ad.
 */
public class RewardedListener extends l {
    /**
     * The loader argument is accepted but not stored.
     */
    public RewardedListener(RewardedLoader loader) {

    }

    @Override
    public void a() {
        c.e.b.c.a_2.c_4 = null;
    }

    @Override
    public void b(a_2 error) {
        c.e.b.c.a_2.c_4 = null;
    }

    @Override
    public void c() {
        c.e.b.c.a_2.c_4 = null;
    }
}
