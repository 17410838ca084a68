package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;

/**
 * Back on an editor screen, once its player is released: the screen closes.
 */
public final class BackPressHandler {
    public static void handleBackPress(Activity activity) {
        activity.finish();
    }
}
