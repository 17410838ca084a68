// Stand-in for Google Mobile Ads' internal flag holder singleton.
package c.e.b.b.a.z.a;

import c.e.b.b.g.a.os;

/** Holds the flag reader in c. */
public class t {
    public static final t d = new t();

    public final os c = new os();
}
