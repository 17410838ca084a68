package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;

/**
 * Shows the screens' interstitial (c.e.b.c.a_2.a) when one has loaded, as an editor is left.
 */
public final class InterstitialAds {

    public static void show(Activity activity) {
        if (c.e.b.c.a_2.a != null) {
            c.e.b.c.a_2.a.d(activity);
        }
    }
}
