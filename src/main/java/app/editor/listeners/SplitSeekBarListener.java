/*
 * Seek bar listener for the split screen that moves the activity's MediaPlayer to the bar's
 * progress while the user drags. Touch start and stop need no handling.
 */
package app.editor.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;

public class SplitSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final SplitActivity activity;

    public SplitSeekBarListener(SplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Progress set from code is ignored, so updating the bar during playback does not seek the
        // player back.
        if (fromUser) {
            MediaPlayer mediaPlayer = activity.mediaPlayer;
            if (mediaPlayer != null) {
                // seekTo takes milliseconds, so the bar's progress has to be on a millisecond
                // scale.
                mediaPlayer.seekTo(i);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
