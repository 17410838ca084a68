// Stand-in for Google Mobile Ads' AdError (obfuscated c.e.b.b.a.a_2).
package c.e.b.b.a;

/** An ad error. */
public class a_2 {
}
