package common.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.listeners.AppOpenLoader;
import app.ads.listeners.InterstitialLoader;
import app.settings.AppSettings;

import c.e.b.b.a.f_2;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;

/**
 * The app's static ad holder: the loaded interstitials (screenAd for screens, beforeCommandAd shown
 * before a command, afterCommandAd after one) and the path helper buildPath.
 */
public class AdHolder {
    public static InterstitialAd screenAd;
    public static InterstitialAd beforeCommandAd;
    public static InterstitialAd afterCommandAd;

    /** Loads the interstitial shown before a command into beforeCommandAd, unless one is waiting. */
    public static void loadBeforeCommandAd(Activity activity) {
        // Nothing new loads while the slot is filled or while ads are not wanted.
        if (beforeCommandAd == null && adsWanted(activity)) {
            InterstitialAd.a(activity, "ca-app-pub-0000000000000000/0000000003",
                    new f_2(new f_2.a_2()), new AppOpenLoader());
        }
    }

    /** Loads the screens' interstitial into screenAd, unless one is waiting. */
    public static void loadScreenAd(Activity activity) {
        if (screenAd == null && adsWanted(activity)) {
            InterstitialAd.a(activity, "ca-app-pub-0000000000000000/0000000004",
                    new f_2(new f_2.a_2()), new InterstitialLoader());
        }
    }

    /** Joins a folder, a file name and an extension into a path. */
    public static String buildPath(String dir, String name, String ext) {
        // No separator is added, so dir must end in "/" and ext must carry its dot. For example,
        // "/music/" + "song" + ".mp3" gives "/music/song.mp3".
        return dir + name + ext;
    }

    /** Ads are on in the settings and not bought off. */
    private static boolean adsWanted(Activity activity) {
        // The purchase flag wins: once it is stored, no ad loads whatever the setting says.
        return AppSettings.areAdsEnabled(activity) && !AudioApplication.readPreferenceFlag(activity);
    }
}
