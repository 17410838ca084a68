/*
 * Click handler that moves the left end of the cut range on the activity's range bar back by one
 * seek step. It tells the activity the new range before it moves the thumb, and the right end
 * stays where it was.
 */
package app.editor.listeners;

import android.view.View;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

public final class CutLeftBackListener implements View.OnClickListener {
    public final CutActivity activity;

    public CutLeftBackListener(CutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view){
        // moves the left bound of the cut range back by one step
        CutActivity activity = this.activity;
        long quantum = AudioUtils.getSeekStep(activity);

        long previousLeft = activity.binding.rangeProgressBar.getSelectedLeftValue().longValue();
        long previousRight = activity.binding.rangeProgressBar.getSelectedRightValue().longValue();

        // Example: left 3000 with a step of 1000 gives 2000, so the range updates. Left 1000 gives
        // 0, which fails the strict check, so this button never moves the left end to 0 or below
        // and the click changes nothing.
        long escalatedLeft = previousLeft - quantum;
        if (escalatedLeft > 0) {
            activity.updateRange(escalatedLeft, previousRight);
            activity.binding.rangeProgressBar.setSelectedLeftValue(escalatedLeft);
        }
    }
}
