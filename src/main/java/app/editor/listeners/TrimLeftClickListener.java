/*
 * Nudges the left handle of the video-to-audio range bar one seek step earlier. The activity is
 * told first, then the bar is updated.
 */
package app.editor.listeners;

import android.view.View;

import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class TrimLeftClickListener
        implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public TrimLeftClickListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoToAudioActivity activity = this.activity;
        long leftHandle = activity.binding.rangeProgressBar.getSelectedLeftValue().longValue();
        long rightHandle = activity.binding.rangeProgressBar.getSelectedRightValue().longValue();
        // With the left handle at 5000 and a step of 1000, the new value is 4000. A result of 0 or
        // below leaves both the activity and the bar unchanged, so this button never moves the
        // handle to 0.
        long newLeftHandle = leftHandle - AudioUtils.getSeekStep(activity);

        if (newLeftHandle > 0L) {
            activity.onRangeChanged(newLeftHandle, rightHandle);
            activity.binding.rangeProgressBar.setSelectedLeftValue(newLeftHandle);
        }
    }
}
