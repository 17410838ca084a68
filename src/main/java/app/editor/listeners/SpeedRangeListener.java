/*
 * Reacts to a range bar on the speed screen. The second value goes to setSpeed, and both values
 * are copied onto endRangeBar, the first as its left selection and the second as its right.
 */
package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class SpeedRangeListener
        implements RangeProgressBar.RangeChangeListener {
    public final SpeedActivity activity;

    public SpeedRangeListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(RangeProgressBar rangeProgressBar, Number oldValue, Number newValue) {
        SpeedActivity activity = this.activity;
        activity.setSpeed(newValue);
        activity.binding.endRangeBar.setSelectedLeftValue(oldValue);
        activity.binding.endRangeBar.setSelectedRightValue(newValue);
    }
}
