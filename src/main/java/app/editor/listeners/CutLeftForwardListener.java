/*
 * Click handler that moves the left end of the cut range forward by one seek step. The activity
 * hears about the new range first, and then the bar's left thumb is moved.
 */
package app.editor.listeners;

import android.view.View;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

public final class CutLeftForwardListener implements View.OnClickListener {
    public final CutActivity activity;

    public CutLeftForwardListener(CutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CutActivity activity = this.activity;
        long quantum = AudioUtils.getSeekStep(activity);

        long previousLeft = activity.binding.rangeProgressBar.getSelectedLeftValue().longValue();
        long previousRight = activity.binding.rangeProgressBar.getSelectedRightValue().longValue();

        // Example: left 2000, right 2500 and a step of 1000 give 3000, which is not below 2500, so
        // the click is ignored. Because the check is strict, left can never reach right.
        long escalatedLeft = previousLeft + quantum;
        // keep left below right
        if (escalatedLeft < previousRight) {
            activity.updateRange(escalatedLeft, previousRight);
            activity.binding.rangeProgressBar.setSelectedLeftValue(escalatedLeft);
        }
    }
}
