// Stand-in for Google Mobile Ads' internal app-open load listener.
package c.e.b.b.g.a;

import c.e.b.b.a.u.a_2;

/** Carries an app-open load callback to the ad manager. */
public final class an {
    public final a_2.a_3 callback;

    public an(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }
}
