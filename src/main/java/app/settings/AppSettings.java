/*
 * Wraps the private "settings" SharedPreferences behind a lazily created instance. The constructor
 * stores the preferences in a static field that the static getters and setters read, so
 * getInstance must run once before any of them, or they throw NullPointerException.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class AppSettings {
    public static SharedPreferences preferences;
    public static AppSettings instance;

    public AppSettings(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean areAdsEnabled(Context context) {
        String adsData = getInstance(context).getBestAdsData();

        // Missing or empty ads data, a parse error, or a missing "ads_status" key all fall back to
        // ads enabled.
        if (adsData == null || adsData.isEmpty()) {
            return true;
        }

        try {
            return new JSONObject(adsData).getBoolean("ads_status");
        } catch (JSONException e) {
            e.printStackTrace();

            return true;
        }
    }

    public static int getAdjustmentDuration() {
        // Returns 0 both when nothing was stored and when 5 was set.
        return preferences.getInt("_adjustment_duration", 0);
    }

    public static String getLanguage() {
        return preferences.getString("mstudio_language", "");
    }

    public static final AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context.getApplicationContext());
        }

        return instance;
    }

    public static void setAdjustmentDuration(int duration) {
        // A duration of 5 is stored as 0.
        if (duration == 5) {
            duration = 0;
        }

        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt("_adjustment_duration", duration);
        editor.apply();
    }

    public static void incrementUserClickCount() {
        // The default is 1, so the first call stores 2; commit writes synchronously, unlike apply
        // in setAdjustmentDuration.
        int userClickCount = preferences.getInt("user_click_count", 1);

        userClickCount++;

        preferences.edit().putInt("user_click_count", userClickCount).commit();
    }

    public String getBestAdsData() {
        return preferences.getString("ads_data_best", "");
    }

    public final String getVideoSortOrder() {
        return preferences.getString("_video_sort_order", "title");
    }
}
