// Stand-in for Google Mobile Ads' NativeAd.
package c.e.b.b.a.c0;

/** A native ad; none is ever loaded. */
public abstract class b_2 {
    /** Native-ad load listener; nothing ever calls it. */
    public interface c_2 {
    }
}
