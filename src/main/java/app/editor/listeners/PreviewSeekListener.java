/*
 * Seeks the song preview player to the seek bar's progress while the user drags it.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

public class PreviewSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SongPreviewProActivity activity;

    public PreviewSeekListener(SongPreviewProActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code arrives with fromUser false and is ignored, so only the user's
        // changes seek. A null player is skipped.
        if (fromUser) {
            if (activity.mediaPlayer != null) {
                // The progress is used as the position as it is, so the bar's scale must match the
                // player's position units.
                activity.mediaPlayer.seekTo(progress);
            }
        }
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
