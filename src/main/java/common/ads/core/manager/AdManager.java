package common.ads.core.manager;

import android.app.Activity;

/**
 * Ad loading around a screen's content, and the small path and gain helpers the editors use.
 */
public class AdManager {

    /** Called before setContentView: loads the screens' interstitial. */
    public static void beforeContent(Activity activity) {
        c.e.b.c.a_2.Z(activity);
    }

    /** Called once the content is set: loads the interstitial shown before a command. */
    public static void afterContent(Activity activity) {
        c.e.b.c.a_2.H(activity);
    }

    /** Joins a folder, a file name and an extension into a path. */
    public static String concat(String dir, String name, String ext) {
        return dir + name + ext;
    }

    /** Keeps a gain between 0 and 1. */
    public static float clamp(float value) {
        return Math.max(0F, Math.min(1F, value));
    }

    /** The path without its last segment, "/" at the top. */
    public static String getParentPath(String path) {
        int end = path.lastIndexOf('/');
        return end > 0 ? path.substring(0, end) : "/";
    }
}
