// Stand-in for Google Mobile Ads' internal ad view delegate.
package c.e.b.b.a.z.a;

/** An ad view's delegate; i stays null because no ad is ever loaded. */
public class i2 {
    public n0 i;
}
