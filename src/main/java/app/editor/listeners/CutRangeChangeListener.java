/*
 * Relays each change of the cut screen's range bar to updateRange, then sets both handles on the
 * bar to the values reported.
 */
package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

/**
 * Passes range changes to the cut screen, then writes both values back to the bar.
 */
public final class CutRangeChangeListener implements RangeProgressBar.RangeChangeListener {
    public final CutActivity activity;

    public CutRangeChangeListener(CutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(RangeProgressBar rangeProgressBar, Number leftValue, Number rightValue) {
        // The screen gets the values first; writing them back to the bar afterwards leaves the bar
        // showing exactly what updateRange was given.
        this.activity.updateRange(leftValue, rightValue);
        this.activity.binding.rangeProgressBar.setSelectedLeftValue(leftValue);
        this.activity.binding.rangeProgressBar.setSelectedRightValue(rightValue);
    }
}
