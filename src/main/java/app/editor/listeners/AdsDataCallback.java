/*
 * Handles the response of the startup ads data request. The body is parsed as JSON, and when its
 * STATUS field is 200 the raw text is saved to the app's shared preferences under ads_data_best.
 * The activity then moves on to its next screen either way.
 */
package app.editor.listeners;

import android.content.SharedPreferences;

import com.android.volley.Response;

import app.settings.AppSettings;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.StartupActivity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdsDataCallback - ads data callback for StartupActivity
 */
public final class AdsDataCallback implements Response.Listener {
    public final StartupActivity activity;

    public AdsDataCallback(StartupActivity activity) {
        this.activity = activity;
    }

    public final void onResponse(Object response) {
        StartupActivity activity = this.activity;
        String str = (String) response;

        Objects.requireNonNull(activity);
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getInt("STATUS") == 200) {
                Objects.requireNonNull(AppSettings.getInstance(activity));
                SharedPreferences.Editor editor = AppSettings.preferences.edit();
                editor.putString("ads_data_best", str);
                editor.apply();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after success, a non-200 status and a JSON parse failure alike, so a bad response
        // never holds up startup.
        activity.openNextScreenDelayed();
    }
}
