// Stand-in for Google Mobile Ads' internal config flag (obfuscated c.e.b.b.g.a.gs).
package c.e.b.b.g.a;

/** A flag with its default value. */
public final class gs {
    public final Object value;

    public gs(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
