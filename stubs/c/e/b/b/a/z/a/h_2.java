// Stand-in for Google Mobile Ads' internal app-open ad manager factory.
package c.e.b.b.a.z.a;

import android.content.Context;

import c.e.b.b.g.a.x20;

import com.google.android.gms.ads.internal.client.zzq;

/** Makes the ad manager for an app-open load. */
public class h_2 {
    public h_2(q clientApi, Context context, zzq adSize, String adUnitId, x20 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new n0();
    }
}
