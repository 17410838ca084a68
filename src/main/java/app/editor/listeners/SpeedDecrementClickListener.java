/*
 * Lowers the speed value, held as endRangeBar's right handle, by one on each tap, applying it
 * through setSpeed before moving the bar.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

public final class SpeedDecrementClickListener implements View.OnClickListener {
    public final SpeedActivity activity;

    public SpeedDecrementClickListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SpeedActivity a = this.activity;
        long current = a.binding.endRangeBar.getSelectedRightValue().longValue();
        // The floor is 50: a value of 51 becomes 50, and at 50 the tap is ignored.
        if (current > 50) {
            current--;
            a.setSpeed(current);
            a.binding.endRangeBar.setSelectedRightValue(current);
        }
    }
}
