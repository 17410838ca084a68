// Stand-in for Google Mobile Ads' internal config flag.
package c.e.b.b.g.a;

/** A flag; every flag is off here. */
public final class gs {
    public Object e() {
        return false;
    }
}
