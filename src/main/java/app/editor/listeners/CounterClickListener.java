/*
 * Click handler on the video-to-audio screen that raises a persisted counter by one and shows its
 * newly formatted value in the title text.
 */
package app.editor.listeners;

import android.view.View;

import app.settings.AppSettings;
import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class CounterClickListener
        implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public CounterClickListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoToAudioActivity activity = this.activity;
        // The returned instance is discarded; the call only makes sure the settings object exists
        // before the static getter and setter run.
        AppSettings.getInstance(activity);
        AppSettings.setAdjustmentDuration(AppSettings.getAdjustmentDuration() + 1);
        VideoToAudioActivity activity2 = this.activity;
        // The title is rebuilt only after the setter, so it shows the incremented value. Nothing
        // bounds the counter, so each click keeps adding one.
        activity2.binding.titleText.setText(AudioUtils.formatCounter(activity2));
    }
}
