/*
 * Forwards range-bar changes to the mute screen, then writes both values back onto the activity's
 * own range bar.
 */
package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class MuteRangeListener
        implements RangeProgressBar.RangeChangeListener {
    public final MuteActivity activity;

    public MuteRangeListener(MuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(RangeProgressBar rangeProgressBar, Number leftValue, Number rightValue) {
        this.activity.onRangeChanged(leftValue, rightValue);
        // The values are applied to the activity's bar, not the rangeProgressBar argument, and
        // only after onRangeChanged has seen them.
        this.activity.binding.rangeProgressBar.setSelectedLeftValue(leftValue);
        this.activity.binding.rangeProgressBar.setSelectedRightValue(rightValue);
    }
}
