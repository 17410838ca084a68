// Stand-in for Google Mobile Ads' internal client singleton.
package c.e.b.b.a.z.a;

/** Holds the client API in b. */
public class s {
    public static final s f = new s();

    public final q b = new q();
}
