package app.editor.listeners;

import android.view.View;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.OmitActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

/**
 * A step button of the omit screen: moves the start (or end) handle one step earlier (direction
 * -1) or later (+1), while the range stays inside the song and not empty.
 */
public final class OmitStepClickListener implements View.OnClickListener {
    public final OmitActivity activity;
    public final boolean start;
    public final int direction;

    public OmitStepClickListener(OmitActivity activity, boolean start, int direction) {
        this.activity = activity;
        this.start = start;
        this.direction = direction;
    }

    @Override
    public final void onClick(View view) {
        RangeProgressBar bar = activity.binding.rangeProgressBar;
        long left = bar.getSelectedLeftValue().longValue();
        long right = bar.getSelectedRightValue().longValue();
        // Example: a step of 1000 with direction -1 gives -1000, moving the handle 1000 earlier.
        long step = direction * AudioUtils.getSeekStep(activity);
        if (start) {
            left += step;
        } else {
            right += step;
        }
        // A step that breaks the range is dropped whole, not clamped. Example: left 500 with step
        // -1000 would give -500, so nothing moves.
        if (left >= 0 && left < right && right <= activity.song.duration) {
            // The same update as a drag: labels, marker, shaded range, player and bar
            new OmitRangeListener(activity).onRangeChanged(bar, left, right);
        }
    }
}
