// Stand-in for Google Mobile Ads' AppOpenAd and its load callback.
package c.e.b.b.a.u;

import android.app.Activity;

import c.e.b.b.a.l;
import c.e.b.b.a.m;

/** An app-open ad; none is ever made, since every load fails. */
public abstract class a_2 {
    public abstract void a(l callback);

    public abstract void b(Activity activity);

    /** Load result: a failed, b loaded. */
    public abstract static class a_3 {
        public abstract void a(m error);

        public abstract void b(Object ad);
    }
}
