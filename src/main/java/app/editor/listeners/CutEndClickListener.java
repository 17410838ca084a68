/*
 * Handles the button that pulls the cut range's end handle back by the stored seek step, telling
 * the cut screen first and then moving the bar to match.
 */
package app.editor.listeners;

import android.view.View;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

/**
 * Moves the end of the cut range one seek step earlier, while it stays after the start.
 */
public final class CutEndClickListener implements View.OnClickListener {
    public final CutActivity activity;

    public CutEndClickListener(CutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CutActivity cut = this.activity;
        long leftHandle = cut.binding.rangeProgressBar.getSelectedLeftValue().longValue();
        long newRightHandle = cut.binding.rangeProgressBar.getSelectedRightValue().longValue() - AudioUtils.getSeekStep(cut);
        // Strictly greater keeps the range from becoming empty: left 4000, right 6000 and step
        // 5000 give 1000, which is not above 4000, so nothing changes.
        if (newRightHandle > leftHandle) {
            cut.updateRange(leftHandle, newRightHandle);
            cut.binding.rangeProgressBar.setSelectedRightValue(newRightHandle);
        }
    }
}
