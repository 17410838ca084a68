/*
 * Moves the right handle of SplitActivity's range bar back by one seek step and seeks the player
 * to the new position.
 */
package app.editor.listeners;

import android.view.View;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;

public final class RightTrimClickListener implements View.OnClickListener {

    public final SplitActivity activity;

    public RightTrimClickListener(SplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        SplitActivity context = this.activity;

        long newVal = context.binding.rangeProgressBar.getSelectedRightValue().longValue();

        // Nothing happens when one step back would pass the song's start.
        if (newVal - AudioUtils.getSeekStep(context) >= 0) {

            // With a step of 1000, a handle at 5000 moves to 4000; a handle at 500 is blocked by
            // the check above.
            newVal -= AudioUtils.getSeekStep(context);
            context.seekTo(newVal);
            context.binding.rangeProgressBar.setSelectedRightValue(newVal);

        }


    }
}
