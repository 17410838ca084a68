/*
 * Handles a billing result for the dashboard. When the response code is 0, the billing library's
 * OK code, it stores true under AudioUtils.AD_CONSENT_KEY in the activity's default shared
 * preferences; any other code leaves the stored value unchanged.
 */
package app.editor.listeners;

import android.preference.PreferenceManager;

import com.android.billingclient.api.BillingResult;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

import java.util.Objects;

public final class DashboardAdConsentHandler {
    public final DashboardActivity activity;

    public DashboardAdConsentHandler(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    public final void onConsentResult(BillingResult billingResult) {
        DashboardActivity dashboardActivity = this.activity;
        Objects.requireNonNull(dashboardActivity);
        if (billingResult.getResponseCode() == 0) {
            AudioApplication application = AudioApplication.instance;
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after sees true.
            PreferenceManager.getDefaultSharedPreferences(dashboardActivity).edit().putBoolean(AudioUtils.AD_CONSENT_KEY, true).apply();
        }
    }
}
