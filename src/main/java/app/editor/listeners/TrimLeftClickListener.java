package app.editor.listeners;

import android.view.View;

import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

/**
 * Moves the left trim handle back by one step in the video-to-audio screen.
 */
public final class TrimLeftClickListener
        implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public TrimLeftClickListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoToAudioActivity activity = this.activity;
        long i = activity.binding.rangeProgressBar.getSelectedLeftValue().longValue();
        long j = activity.binding.rangeProgressBar.getSelectedRightValue().longValue();
        // The step size comes from the stored adjustment setting, so it changes with the counter.
        long i_new = i - AudioUtils.getSeekStep(activity);

        // The new start must stay above zero; a step reaching 0 or below is ignored entirely, not
        // clamped.
        if (i_new > 0L) {
            activity.onRangeChanged(Long.valueOf(i_new), Long.valueOf(j));
            activity.binding.rangeProgressBar.setSelectedLeftValue(Long.valueOf(i_new));
        }
    }
}
