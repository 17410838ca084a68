package c.e.b.c;

import android.app.Activity;

import app.ads.listeners.AppOpenLoader;
import app.ads.listeners.InterstitialLoader;
import app.settings.AppSettings;

import c.e.b.b.a.f_2;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;

/**
 * The app's static ad holder: the loaded interstitials (a for screens, b_4 shown before a command,
 * c_4 after one) and the path helper I.
 */
public class a_2 {
    public static c.e.b.b.a.a0.a_2 a;
    public static c.e.b.b.a.a0.a_2 b_4;
    public static c.e.b.b.a.a0.a_2 c_4;

    /** Loads the interstitial shown before a command into b_4, unless one is waiting. */
    public static void H(Activity activity) {
        if (b_4 == null && adsWanted(activity)) {
            c.e.b.b.a.a0.a_2.a(activity, "ca-app-pub-0000000000000000/0000000003",
                    new f_2(new f_2.a_2()), new AppOpenLoader());
        }
    }

    /** Loads the screens' interstitial into a, unless one is waiting. */
    public static void Z(Activity activity) {
        if (a == null && adsWanted(activity)) {
            c.e.b.b.a.a0.a_2.a(activity, "ca-app-pub-0000000000000000/0000000004",
                    new f_2(new f_2.a_2()), new InterstitialLoader());
        }
    }

    /** Joins a folder, a file name and an extension into a path. */
    public static String I(String dir, String name, String ext) {
        return dir + name + ext;
    }

    /** Ads are on in the settings and not bought off. */
    private static boolean adsWanted(Activity activity) {
        return AppSettings.areAdsEnabled(activity) && !AudioApplication.readPreferenceFlag(activity);
    }
}
