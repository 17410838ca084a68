// Stand-in for Google Mobile Ads' AdError.
package c.e.b.b.a;

/** An ad error. */
public class a_2 {
}
