/*
 * Each tap raises the stored adjustment duration by one and refreshes the counter text on the mute
 * screen, in the same way as the cut screen's counter.
 */
package app.editor.listeners;

import android.view.View;

import app.settings.AppSettings;
import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;

public final class MuteCounterClickListener implements View.OnClickListener {
    public final MuteActivity activity;

    public MuteCounterClickListener(MuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MuteActivity a = activity;
        // The returned instance is discarded; the call comes before the static getter and setter.
        AppSettings.getInstance(a);
        AppSettings.setAdjustmentDuration(AppSettings.getAdjustmentDuration() + 1);
        a.binding.subTitleTextView.setText(AudioUtils.formatCounter(a));
    }
}
