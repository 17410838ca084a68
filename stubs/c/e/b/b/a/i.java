// Stand-in for Google Mobile Ads' AdView.
package c.e.b.b.a;

import android.content.Context;

/** A banner that stays an empty view: no ad is ever loaded into it. */
public class i extends k {
    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 adSize) {
    }

    /** Load: nothing is loaded and no listener is set, so nothing is reported. */
    public void a(f_2 request) {
    }
}
