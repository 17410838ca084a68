/*
 * Each tap moves the split range's right edge later by one seek step from AudioUtils.getSeekStep
 * and seeks playback to it, unless that would pass the song's end.
 */
package app.editor.listeners;

import android.view.View;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;

/**
 * Click listener that moves the right edge of the split selection forward by one step.
 */
public final class SplitSelectionClickListener implements View.OnClickListener {

    public final SplitActivity activity;

    public SplitSelectionClickListener(SplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SplitActivity splitActivity = activity;
        long val = splitActivity.binding.rangeProgressBar.getSelectedRightValue().longValue() + AudioUtils.getSeekStep(splitActivity);
        // A step that would overshoot is dropped, not clamped: with duration 60000, right edge
        // 59000 and a step of 2000, the target 61000 fails the check and nothing moves.
        if (val <= splitActivity.song.duration) {
            splitActivity.seekTo(val);
            splitActivity.binding.rangeProgressBar.setSelectedRightValue(val);
        }
    }
}
