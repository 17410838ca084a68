/*
 * Applies a range-bar change on the volume screen. The right value goes to setVolume, and both
 * values are written back so the bar keeps the selection it reported. The left value plays no part
 * in the volume.
 */
package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VolumeActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class VolumeRangeListener implements RangeProgressBar.RangeChangeListener {
    public final VolumeActivity activity;

    public VolumeRangeListener(VolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(RangeProgressBar bar, Number left, Number right) {
        VolumeActivity volumeActivity = this.activity;
        volumeActivity.setVolume(right);
        volumeActivity.binding.rangeProgressBar.setSelectedLeftValue(left);
        volumeActivity.binding.rangeProgressBar.setSelectedRightValue(right);
    }
}
