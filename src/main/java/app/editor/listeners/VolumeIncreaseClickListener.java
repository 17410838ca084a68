/*
 * Plus button of the volume screen: it raises the bar's right value by one and passes the new
 * value to setVolume.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VolumeActivity;

/**
 * Raises the volume by one, never above 200.
 */
public final class VolumeIncreaseClickListener implements View.OnClickListener {
    public final VolumeActivity activity;

    public VolumeIncreaseClickListener(VolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VolumeActivity activity = this.activity;
        long right = activity.binding.rangeProgressBar.getSelectedRightValue().longValue();
        // At 200 a tap does nothing: 199 becomes 200, and the next tap leaves it at 200.
        if (right < 200L) {
            ++right;
            // The screen is updated first, then the bar's handle is moved to the same value.
            activity.setVolume(right);
            activity.binding.rangeProgressBar.setSelectedRightValue(right);
        }
    }
}
