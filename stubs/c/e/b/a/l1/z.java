// Stand-in for ExoPlayer 2.x's Util (obfuscated c.e.b.a.l1.z).
package c.e.b.a.l1;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Small static helpers: the SDK level, value clamping and the user agent.
 */
public final class z {
    /** Util.SDK_INT. */
    public static final int a = Build.VERSION.SDK_INT;

    /** Util.constrainValue: value kept within min..max. */
    public static float e(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Util.getUserAgent: "name/version (Linux;Android release) MediaPlayer". */
    public static String o(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") MediaPlayer";
    }
}
