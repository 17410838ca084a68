/*
 * Click handler that raises the speed screen's value by one step, applying it to the activity and
 * to the range bar.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

public final class SpeedIncrementListener implements View.OnClickListener {
    public final SpeedActivity activity;

    public SpeedIncrementListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SpeedActivity speed = this.activity;
        long rightHandle = speed.binding.endRangeBar.getSelectedRightValue().longValue();
        // 200 is the ceiling: from 199 a click gives 200, and from 200 nothing happens.
        if (rightHandle < 200L) {
            long newRight = rightHandle + 1L;
            speed.setSpeed(newRight);
            speed.binding.endRangeBar.setSelectedRightValue(newRight);
        }
    }
}
