package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;

/**
 * Back from a tool screen: shows the loaded interstitial, if there is one, and closes the screen.
 */
public final class BackPressHandler {

    public static void handleBackPress(Activity activity) {
        if (c.e.b.c.a_2.a != null) {
            c.e.b.c.a_2.a.d(activity);
        }
        activity.finish();
    }
}
