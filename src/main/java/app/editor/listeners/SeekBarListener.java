/*
 * Lets the user scrub the song preview. Drags on the seek bar move the preview's MediaPlayer to
 * the chosen position; touch start and stop need no handling.
 */
package app.editor.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SongPreviewActivity activity;

    public SeekBarListener(SongPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek, since programmatic progress updates also fire this callback.
        // Progress goes straight to seekTo, which takes milliseconds, so the bar's range must be
        // in milliseconds too.
        if (fromUser) {
            MediaPlayer mediaPlayer = activity.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(progress);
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
