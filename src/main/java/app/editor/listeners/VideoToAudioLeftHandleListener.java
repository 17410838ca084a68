/*
 * Click handler that moves the video-to-audio range's left handle forward by one seek step, as
 * long as it stays before the right handle.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

import app.settings.AudioUtils;

public final class VideoToAudioLeftHandleListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public VideoToAudioLeftHandleListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoToAudioActivity auto = this.activity;
        long leftHandle = auto.binding.rangeProgressBar.getSelectedLeftValue().longValue();
        long rightHandle = auto.binding.rangeProgressBar.getSelectedRightValue().longValue();
        long newLeftHandle = leftHandle + AudioUtils.getSeekStep(auto);
        // The check is strictly less: with left 3000, right 4000 and step 1000, the result 4000 is
        // refused, so the range keeps a nonzero length.
        if (newLeftHandle < rightHandle) {
            auto.onRangeChanged(newLeftHandle, rightHandle);
            auto.binding.rangeProgressBar.setSelectedLeftValue(newLeftHandle);
        }
    }
}
