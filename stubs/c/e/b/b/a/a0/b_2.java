// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback.
package c.e.b.b.a.a0;

import c.e.b.b.a.m;

/** Load result: a failed, b loaded. */
public abstract class b_2 {
    public abstract void a(m error);

    public abstract void b(Object ad);
}
