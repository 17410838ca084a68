/*
 * Click handler that nudges the right handle of the cut screen's range bar forward by one seek
 * step, keeping it within the song's length.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

import app.settings.AudioUtils;

public final class CutRightHandleListener implements View.OnClickListener {
    public final CutActivity activity;

    public CutRightHandleListener(CutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CutActivity cut = this.activity;
        long leftHandle = cut.binding.rangeProgressBar.getSelectedLeftValue().longValue();
        long rightHandle = cut.binding.rangeProgressBar.getSelectedRightValue().longValue();
        long newRightHandle = rightHandle + AudioUtils.getSeekStep(cut);
        // The end may reach the duration exactly. For example, with duration 60000, right 59500
        // and step 1000, the sum 60500 is rejected and nothing moves.
        if (newRightHandle <= cut.songModel.duration) {
            cut.updateRange(leftHandle, newRightHandle);
            cut.binding.rangeProgressBar.setSelectedRightValue(newRightHandle);
        }
    }
}
