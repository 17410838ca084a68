/*
 * Pulls the video range's right handle earlier by one seek step, updating the activity before
 * moving the bar.
 */
package app.editor.listeners;

import android.view.View;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class VideoRightHandleClickListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public VideoRightHandleClickListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoToAudioActivity a = this.activity;
        long start = a.binding.rangeProgressBar.getSelectedLeftValue().longValue();
        long end = a.binding.rangeProgressBar.getSelectedRightValue().longValue();
        long val = end - AudioUtils.getSeekStep(a);
        // The new end must stay above the start, so the handles never meet. Start 2000, end 5000
        // and step 1000 give 4000, while an end of 2500 gives 1500 and is refused.
        if (val > start) {
            a.onRangeChanged(start, val);
            a.binding.rangeProgressBar.setSelectedRightValue(val);
        }
    }
}
