// Stand-in for Google Mobile Ads' internal ad request data.
package c.e.b.b.a.z.a;

/** The internal form of an ad request. */
public class f2 {
}
