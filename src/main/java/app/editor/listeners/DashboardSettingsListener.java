/*
 * Click handler that counts the click in AppSettings and then opens the settings screen from the
 * dashboard.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SettingActivity;

import app.settings.AppSettings;

public final class DashboardSettingsListener implements View.OnClickListener {

    public final DashboardActivity activity;

    public DashboardSettingsListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The counter is bumped before the new screen starts, on every click, so each tap on
        // settings is counted once.
        AppSettings.incrementUserClickCount();
        this.activity.startActivity(new Intent(this.activity, SettingActivity.class));
    }
}
