/*
 * Click handler that moves the mute screen's right range handle forward by one seek step, never
 * past the song's duration.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;

import app.settings.AudioUtils;

public final class MuteRightHandleForwardListener implements View.OnClickListener {
    public final MuteActivity activity;

    public MuteRightHandleForwardListener(MuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MuteActivity mute = this.activity;
        long leftHandle = mute.binding.rangeProgressBar.getSelectedLeftValue().longValue();
        long rightHandle = mute.binding.rangeProgressBar.getSelectedRightValue().longValue();
        long newRightHandle = rightHandle + AudioUtils.getSeekStep(mute);
        if (newRightHandle <= mute.song.duration) {
            // The activity is told of the new range first, then the bar is moved. With duration
            // 60000, a right handle of 60000 is the furthest reachable.
            mute.onRangeChanged(leftHandle, newRightHandle);
            mute.binding.rangeProgressBar.setSelectedRightValue(newRightHandle);
        }
    }
}
