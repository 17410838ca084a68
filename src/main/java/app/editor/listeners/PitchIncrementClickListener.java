/*
 * Steps the pitch value, held as the right handle of startRangeBar, up by one on each tap,
 * applying it to the activity before moving the bar.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

/**
 * Raises the pitch by one, never above 200.
 */
public final class PitchIncrementClickListener implements View.OnClickListener {
    public final SpeedActivity activity;

    public PitchIncrementClickListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SpeedActivity a = this.activity;
        long current = a.binding.startRangeBar.getSelectedRightValue().longValue();
        // At 199 a tap gives 200; at 200 the tap is ignored.
        if (current < 200) {
            current++;
            a.setPitch(current);
            a.binding.startRangeBar.setSelectedRightValue(current);
        }
    }
}
