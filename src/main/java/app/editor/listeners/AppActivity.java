/*
 * Base activity for editor screens that show a banner ad. loadBannerAd decides whether a banner
 * appears, builds it inside a caller's LinearLayout and keeps it in adView. The destroy, pause and
 * resume callbacks pass each lifecycle step on to that banner's delegate. adView is the only state
 * the two halves share; while it is null, each lifecycle override runs only the superclass step.
 */
package app.editor.listeners;

import android.os.Build;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import c.e.b.b.g.a.hc0;

import app.settings.AppSettings;
import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;

import java.util.Objects;

public class AppActivity extends AppCompatActivity {
    /**
     * Null until loadBannerAd builds a banner. It is reset to null when ads are allowed but
     * switched off, and left as it was when ads are not allowed at all.
     */
    public AdView adView;

    @Override // android.app.Activity
    public void onDestroy() {
        // The superclass step runs first, even when no banner exists.
        super.onDestroy();
        BaseAdView view = this.adView;
        if (view != null) {
            c.e.b.b.a.z.a.i2 delegate = view.d;
            // Throws NullPointerException if the banner has no delegate; the try below catches
            // only RemoteException.
            Objects.requireNonNull(delegate);
            try {
                // forwards the destroy event to the banner's remote ad manager
                c.e.b.b.a.z.a.n0 adManager = delegate.i;
                if (adManager != null) {
                    adManager.N();
                }
            } catch (RemoteException e) {
                // The exception goes to hc0.i with this message and is not rethrown, so the
                // destroy step still completes.
                hc0.i("#007 Could not call remote method.", e);
            }
        }
    }

    @Override // android.app.Activity
    public void onPause() {
        // Same pattern as onDestroy, but it forwards the pause step; a null adView skips it.
        super.onPause();
        BaseAdView view = this.adView;
        if (view != null) {
            c.e.b.b.a.z.a.i2 delegate = view.d;
            Objects.requireNonNull(delegate);
            try {
                c.e.b.b.a.z.a.n0 adManager = delegate.i;
                if (adManager != null) {
                    adManager.A();
                }
            } catch (RemoteException e) {
                hc0.i("#007 Could not call remote method.", e);
            }
        }
    }

    @Override // android.app.Activity
    public void onResume() {
        // Same pattern again for the resume step, after the superclass has resumed.
        super.onResume();
        BaseAdView view = this.adView;
        if (view != null) {
            c.e.b.b.a.z.a.i2 delegate = view.d;
            Objects.requireNonNull(delegate);
            try {
                c.e.b.b.a.z.a.n0 adManager = delegate.i;
                if (adManager != null) {
                    adManager.y();
                }
            } catch (RemoteException e) {
                hc0.i("#007 Could not call remote method.", e);
            }
        }
    }

    /**
     * A banner needs three checks to pass: AudioUtils.isAdAllowed, AppSettings.areAdsEnabled and a
     * false AudioApplication.readPreferenceFlag. If any fails, the layout is set to GONE so it
     * takes no space.
     */
    public void loadBannerAd(LinearLayout linearLayout) {
        if (AudioUtils.isAdAllowed(this)) {
            boolean adsEnabled = AppSettings.areAdsEnabled(this);
            AdView bannerView = null;
            if (adsEnabled && !AudioApplication.readPreferenceFlag(this)) {
                bannerView = new AdView(this);
                bannerView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                // banner sized to the screen width in dp, with a fixed size as fallback
                c.e.b.b.a.g_2 adSize;
                try {
                    if (Build.VERSION.SDK_INT >= 30) {
                        Display display = getDisplay();
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        display.getRealMetrics(displayMetrics);
                        // Pixels divided by density give dp, truncated to an int; for example,
                        // 1080 px at density 2.75 gives 392.
                        adSize = c.e.b.b.a.g_2.a(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
                    } else {
                        // "window" is the WindowManager service name; before API 30 the default
                        // display's metrics are used instead of getDisplay().
                        Display defaultDisplay = ((WindowManager) getSystemService("window")).getDefaultDisplay();
                        DisplayMetrics displayMetrics2 = new DisplayMetrics();
                        defaultDisplay.getMetrics(displayMetrics2);
                        adSize = c.e.b.b.a.g_2.a(this, (int) (displayMetrics2.widthPixels / displayMetrics2.density));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    adSize = c.e.b.b.a.g_2.j;
                }
                // The size is set before the request is issued on the next lines.
                bannerView.setAdSize(adSize);
                c.e.b.b.a.f_2.a_2 requestBuilder = new c.e.b.b.a.f_2.a_2();
                bannerView.a(new c.e.b.b.a.f_2(requestBuilder));
            }
            // Stored before the view is attached, so the lifecycle overrides can reach the new
            // banner or see null.
            this.adView = bannerView;
            if (bannerView != null) {
                linearLayout.addView(bannerView);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }
}
