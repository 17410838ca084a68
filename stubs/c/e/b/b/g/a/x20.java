// Stand-in for Google Mobile Ads' internal mediation adapter creator (obfuscated c.e.b.b.g.a.x20).
package c.e.b.b.g.a;

/** The adapter creator handed to the ad manager factory. */
public class x20 {
}
