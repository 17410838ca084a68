// Stand-in for Google Mobile Ads' internal mediation adapter creator.
package c.e.b.b.g.a;

/** The adapter creator handed to the ad manager factory. */
public class x20 {
}
