/*
 * Relays a change of the speed screen's pitch bar: the right value goes to setPitch, then both
 * values are written back to startRangeBar.
 */
package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class PitchRangeListener implements RangeProgressBar.RangeChangeListener {
    public final SpeedActivity activity;

    public PitchRangeListener(SpeedActivity speedActivity) {
        this.activity = speedActivity;
    }

    @Override // selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar.RangeChangeListener
    public final void onRangeChanged(RangeProgressBar rangeProgressBar, Number number, Number number2) {
        SpeedActivity speedActivity = this.activity;
        // Only the right handle's value sets the pitch; the left value is just written back to the
        // bar.
        speedActivity.setPitch(number2);
        speedActivity.binding.startRangeBar.setSelectedLeftValue(number);
        speedActivity.binding.startRangeBar.setSelectedRightValue(number2);
    }
}
