package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;

import common.ads.AdHolder;

/**
 * Back from a tool screen: shows the loaded interstitial, if there is one, and closes the screen.
 */
public final class BackPressHandler {

    public static void handleBackPress(Activity activity) {
        if (AdHolder.screenAd != null) {
            AdHolder.screenAd.d(activity);
        }
        // The screen closes whether or not an ad was held.
        activity.finish();
    }
}
