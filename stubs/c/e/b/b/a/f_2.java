// Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder.
package c.e.b.b.a;

import c.e.b.b.a.z.a.f2;

/** An ad request; a holds its internal form. */
public class f_2 {
    public final f2 a = new f2();

    /**
     * The builder is ignored, so a is always empty. The real AdRequest takes its settings from its
     * builder.
     */
    public f_2(a_2 builder) {
    }

    /** The request builder. */
    public static class a_2 {
    }
}
