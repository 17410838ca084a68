package app.ads.listeners;

import c.e.b.b.a.a_2;
import c.e.b.b.a.l;

/**
 * Every callback here clears the same static field c.e.b.c.a_2.a, so the stored ad is dropped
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
        c.e.b.c.a_2.a = null;
    }

    @Override
    public void b(a_2 error) {
        c.e.b.c.a_2.a = null;
    }

    @Override
    public void c() {
        c.e.b.c.a_2.a = null;
    }
}
