/*
 * Each tap on the omit screen raises the stored adjustment duration by one through AppSettings'
 * static getter and setter. The duration text is then refreshed with AudioUtils.formatCounter for
 * that screen.
 */
package app.editor.listeners;

import android.view.View;

import app.settings.AppSettings;
import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.OmitActivity;

/**
 * Click listener for the omit duration "+1" button.
 */
public final class OmitCounterClickListener implements View.OnClickListener {

    public final OmitActivity activity;

    public OmitCounterClickListener(OmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OmitActivity omitActivity = activity;

        AppSettings.getInstance(omitActivity);
        AppSettings.setAdjustmentDuration(AppSettings.getAdjustmentDuration() + 1);

        omitActivity.binding.durationText.setText(AudioUtils.formatCounter(omitActivity));
    }
}
