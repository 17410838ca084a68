// Stand-in for Google Mobile Ads' internal request converter.
package c.e.b.b.a.z.a;

import android.content.Context;

/** Turns a request into what the ad manager loads; here the request itself. */
public class o3 {
    public static final o3 a = new o3();

    public f2 a(Context context, f2 request) {
        return request;
    }
}
