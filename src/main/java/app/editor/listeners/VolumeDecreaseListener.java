/*
 * Click handler that lowers the volume screen's level by one unit. It reads the current level from
 * the range bar's right pin and passes the new value to both setVolume and the bar.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VolumeActivity;

public final class VolumeDecreaseListener implements View.OnClickListener {
    public final VolumeActivity activity;


    public VolumeDecreaseListener(VolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VolumeActivity activity = this.activity;
        long right = activity.binding.rangeProgressBar.getSelectedRightValue().longValue();
        // The floor is 50: at 51 a click gives 50, and at 50 or below nothing changes.
        if (right > 50L) {
            --right;
            activity.setVolume(right);
            activity.binding.rangeProgressBar.setSelectedRightValue(right);
        }

    }
}
