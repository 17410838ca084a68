/*
 * Range bar listener for the video-to-audio screen. It hands the new pins to the activity's
 * onRangeChanged first, then writes the same left and right values back onto the activity's range
 * bar.
 */
package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class VideoRangeListener implements RangeProgressBar.RangeChangeListener {
    public final VideoToAudioActivity activity;

    public VideoRangeListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(RangeProgressBar bar, Number leftPin, Number rightPin) {
        VideoToAudioActivity activity = this.activity;
        activity.onRangeChanged(leftPin, rightPin);

        activity.binding.rangeProgressBar.setSelectedLeftValue(leftPin);
        activity.binding.rangeProgressBar.setSelectedRightValue(rightPin);
    }
}
