package app.ads.listeners;

import c.e.b.b.a.a0.a_2;
import c.e.b.b.a.a0.b_2;
import c.e.b.b.a.m;

public class InterstitialLoader extends b_2 {
    @Override
    public void a(m error) {
        // A failed load leaves nothing stored in the shared field.
        c.e.b.c.a_2.a = null;
    }

    @Override
    public void b(Object obj) {
        // Keep the loaded ad; its listener clears it again once it is done
        c.e.b.c.a_2.a = (a_2) obj;
        // The listener is attached after the field is set, because its callbacks null this same
        // field.
        c.e.b.c.a_2.a.b(new InterstitialListener(this));
    }
}
