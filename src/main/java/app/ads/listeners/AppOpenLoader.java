package app.ads.listeners;

import c.e.b.b.a.a0.a_2;
import c.e.b.b.a.a0.b_2;
import c.e.b.b.a.m;

public class AppOpenLoader extends b_2 {
    @Override
    public void a(m error) {
        c.e.b.c.a_2.b_4 = null;
    }

    @Override
    public void b(Object obj) {
        c.e.b.c.a_2.b_4 = (a_2) obj;
        // The listener is attached only after b_4 holds the ad it will later clear.
        c.e.b.c.a_2.b_4.b(new AppOpenListener(this));
    }
}
