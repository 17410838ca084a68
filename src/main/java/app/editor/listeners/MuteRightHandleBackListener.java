/*
 * Click handler that moves the mute screen's right range handle back by one seek step, as long as
 * it stays after the left handle.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;

import app.settings.AudioUtils;

public final class MuteRightHandleBackListener implements View.OnClickListener {
    public final MuteActivity activity;

    public MuteRightHandleBackListener(MuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MuteActivity mute = this.activity;
        long leftHandle = mute.binding.rangeProgressBar.getSelectedLeftValue().longValue();
        long rightHandle = mute.binding.rangeProgressBar.getSelectedRightValue().longValue();
        long newRightHandle = rightHandle - AudioUtils.getSeekStep(mute);
        // The check is strictly greater: with left 4000, right 5000 and step 1000, the result 4000
        // is refused, so the range never shrinks to zero length.
        if (newRightHandle > leftHandle) {
            mute.onRangeChanged(leftHandle, newRightHandle);
            mute.binding.rangeProgressBar.setSelectedRightValue(newRightHandle);
        }
    }
}
