// Stand-in for Google Mobile Ads' internal app-open flags.
package c.e.b.b.g.a;

/** d is the background-load switch, off. */
public class zt {
    public static final gs d = new gs();
}
