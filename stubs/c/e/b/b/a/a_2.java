// Stand-in for Google Mobile Ads' AdError (obfuscated c.e.b.b.a.a_2).
package c.e.b.b.a;

/** An ad error: its code and message. */
public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
