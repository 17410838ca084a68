/*
 * Playback-finished handler for the song preview that stops progress updates and resets the
 * screen's play state and position display to the start.
 */
package app.editor.listeners;

import android.media.MediaPlayer;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

public final class SongPreviewCompletionListener implements MediaPlayer.OnCompletionListener {

    public final SongPreviewActivity activity;

    public SongPreviewCompletionListener(SongPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {

        SongPreviewActivity songPreviewActivity = this.activity;

        // Removing the posted progressUpdater first keeps it from moving the seek bar again after
        // the reset below.
        songPreviewActivity.layoutBinding.seekBar.removeCallbacks(songPreviewActivity.progressUpdater);
        songPreviewActivity.isPlaying = false;
        songPreviewActivity.wasPaused = false;
        songPreviewActivity.layoutBinding.elapsedText.setText(AudioUtils.formatTime(0));
        songPreviewActivity.layoutBinding.seekBar.setProgress(0);
    }
}
