// Stand-in for Google Mobile Ads' internal client API.
package c.e.b.b.a.z.a;

/** The client API handed to the ad manager factory. */
public class q {
}
