// Stand-in for Google Mobile Ads' FullScreenContentCallback.
package c.e.b.b.a;

/** Full-screen ad events: a dismissed, b failed to show, c shown. */
public abstract class l {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
