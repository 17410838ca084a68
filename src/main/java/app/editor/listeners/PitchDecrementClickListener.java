/*
 * Handles clicks on SpeedActivity's pitch-down control, taking the current value from the right
 * handle of startRangeBar.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

/**
 * Lowers the pitch by one, never below 50.
 */
public final class PitchDecrementClickListener implements View.OnClickListener {
    public final SpeedActivity activity;

    public PitchDecrementClickListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SpeedActivity activity = this.activity;
        final long current = activity.binding.startRangeBar.getSelectedRightValue().longValue();
        // For example, 51 becomes 50, while 50 stays as it is.
        if (current > 50L) {
            final long target = current - 1;
            // The activity's pitch is set before the bar moves.
            activity.setPitch(target);
            activity.binding.startRangeBar.setSelectedRightValue(target);
        }
    }
}
