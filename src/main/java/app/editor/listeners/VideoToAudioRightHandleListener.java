/*
 * Click handler that moves the video-to-audio range's right handle forward by one seek step, never
 * past the video's duration.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

import app.settings.AudioUtils;

public final class VideoToAudioRightHandleListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public VideoToAudioRightHandleListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoToAudioActivity auto = this.activity;
        long leftHandle = auto.binding.rangeProgressBar.getSelectedLeftValue().longValue();
        long rightHandle = auto.binding.rangeProgressBar.getSelectedRightValue().longValue();
        int totalDuration = auto.videoModel.duration;
        long newRightHandle = rightHandle + AudioUtils.getSeekStep(auto);
        // The int duration is widened for the comparison, and the end may equal it. For example,
        // duration 30000, right 29000 and step 1000 gives 30000, which is accepted.
        if (newRightHandle <= totalDuration) {
            auto.onRangeChanged(leftHandle, newRightHandle);
            auto.binding.rangeProgressBar.setSelectedRightValue(newRightHandle);
        }
    }
}
