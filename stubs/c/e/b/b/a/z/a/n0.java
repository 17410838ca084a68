// Stand-in for Google Mobile Ads' internal ad manager.
package c.e.b.b.a.z.a;

import android.os.RemoteException;

import c.e.b.b.g.a.an;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.zzw;

/** An ad manager whose every load fails at once. */
public class n0 {
    public an listener;

    /** Sets the orientation; no ad is shown, so it has no effect. */
    public void r1(zzw orientation) throws RemoteException {
    }

    public void s3(an listener) throws RemoteException {
        this.listener = listener;
    }

    /** Load: reports failure to the listener. */
    public void x3(f2 request) throws RemoteException {
        if (listener != null) {
            listener.callback.a(new LoadAdError());
        }
    }

    /** Destroy. */
    public void N() throws RemoteException {
    }

    /** Pause. */
    public void A() throws RemoteException {
    }

    /** Resume. */
    public void y() throws RemoteException {
    }
}
