/*
 * Moves the left handle of the mute range bar right by the configured seek step, as long as it
 * stays left of the right handle.
 */
package app.editor.listeners;

import android.view.View;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;

/**
 * Left click listener for MuteActivity
 */
public final class MuteLeftClickListener implements View.OnClickListener {
    public final MuteActivity activity;

    public MuteLeftClickListener(MuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MuteActivity activity = this.activity;
        final long left = activity.binding.rangeProgressBar.getSelectedLeftValue().longValue();
        final long right = activity.binding.rangeProgressBar.getSelectedRightValue().longValue();
        final long increment = AudioUtils.getSeekStep(activity);
        final long addedTime = left + increment;
        // The strict test keeps the range non-empty: with left 1000, step 500 and right 1800 the
        // handle moves to 1500, but with right at 1500 nothing happens.
        if (addedTime < right) {
            // The activity's range is updated before the bar itself is moved.
            activity.onRangeChanged(addedTime, right);
            activity.binding.rangeProgressBar.setSelectedLeftValue(addedTime);
        }
    }
}
