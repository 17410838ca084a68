/*
 * Moves the mute range's left handle earlier by one seek step, telling the activity before moving
 * the bar.
 */
package app.editor.listeners;

import android.view.View;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;

public final class MuteStartClickListener implements View.OnClickListener {
    public final MuteActivity activity;

    public MuteStartClickListener(MuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MuteActivity a = this.activity;
        long start = a.binding.rangeProgressBar.getSelectedLeftValue().longValue();
        long end = a.binding.rangeProgressBar.getSelectedRightValue().longValue();
        long val = start - AudioUtils.getSeekStep(a);
        // Only strictly positive results apply. Start 1500 with step 1000 gives 500, but start 800
        // gives -200 and the tap does nothing. The right value is passed on unchanged.
        if (val > 0) {
            a.onRangeChanged(val, end);
            a.binding.rangeProgressBar.setSelectedLeftValue(val);
        }
    }
}
