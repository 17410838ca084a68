// Stand-in for ExoPlayer 2.x's Util.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Small static helpers: the SDK level, value clamping and the user agent.
 */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** Value kept within min..max. */
    public static float constrainValue(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /** "name/version (Linux;Android release) MediaPlayer". */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        // Ends in MediaPlayer, not ExoPlayer's ExoPlayerLib version.
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") MediaPlayer";
    }
}
