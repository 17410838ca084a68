/*
 * Keeps the split screen's player and range bar in step after a range change. The player seeks to
 * the second value, then both values are written back to binding.rangeProgressBar as left and
 * right.
 */
package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class SplitRangeListener implements RangeProgressBar.RangeChangeListener {
    public final SplitActivity activity;

    public SplitRangeListener(SplitActivity splitActivity) {
        this.activity = splitActivity;
    }

    @Override // selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar.RangeChangeListener
    public final void onRangeChanged(RangeProgressBar rangeProgressBar, Number number, Number number2) {
        SplitActivity splitActivity = this.activity;
        // seekTo always gets the second value, even when only the first one changed.
        splitActivity.seekTo(number2);
        splitActivity.binding.rangeProgressBar.setSelectedLeftValue(number);
        splitActivity.binding.rangeProgressBar.setSelectedRightValue(number2);
    }
}
