package app.ads.listeners;

import c.e.b.b.a.a0.a_2;
import c.e.b.b.a.a0.b_2;
import c.e.b.b.a.m;

public class RewardedLoader extends b_2 {
    @Override
    public void a(m error) {
        // A failed load leaves the shared field empty.
        c.e.b.c.a_2.c_4 = null;
    }

    @Override
    public void b(Object obj) {
        c.e.b.c.a_2.c_4 = (a_2) obj;
        // The listener is attached after storing, since each of its callbacks nulls c_4 again.
        c.e.b.c.a_2.c_4.b(new RewardedListener(this));
    }
}
