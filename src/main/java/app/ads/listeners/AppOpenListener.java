package app.ads.listeners;

import c.e.b.b.a.a_2;
import c.e.b.b.a.l;

/**
 * Shares the field b_4 with BannerListener, so either one clears the other's stored value.
 */
public class AppOpenListener extends l {
    /**
     * The loader argument is not kept.
     */
    public AppOpenListener(AppOpenLoader loader) {

    }

    @Override
    public void a() {
        c.e.b.c.a_2.b_4 = null;
    }

    @Override
    public void b(a_2 error) {
        c.e.b.c.a_2.b_4 = null;
    }

    @Override
    public void c() {
        c.e.b.c.a_2.b_4 = null;
    }
}
