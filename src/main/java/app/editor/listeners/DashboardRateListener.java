/*
 * Click handler on the dashboard that asks AudioUtils to open the app rating flow for the
 * dashboard activity; unlike the dialog variant, it closes nothing.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

import app.settings.AudioUtils;

public final class DashboardRateListener implements View.OnClickListener {

    public final DashboardActivity activity;

    public DashboardRateListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AudioUtils.rateApp(this.activity);
    }
}
