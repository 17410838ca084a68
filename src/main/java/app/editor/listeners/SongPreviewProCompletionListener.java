/*
 * When the pro preview's player reaches the end, this stops the progress updates, clears both
 * playing flags and resets the elapsed time and seek bar to zero.
 */
package app.editor.listeners;

import android.media.MediaPlayer;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

import app.settings.AudioUtils;

public final class SongPreviewProCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SongPreviewProActivity activity;

    public SongPreviewProCompletionListener(SongPreviewProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        SongPreviewProActivity activity = this.activity;
        // The updater is removed first, so it cannot move the seek bar again after the bar is set
        // to 0.
        activity.layoutBinding.seekBar.removeCallbacks(activity.progressUpdater);
        activity.isPlaying = false;
        activity.wasPaused = false;
        activity.layoutBinding.elapsedText.setText(AudioUtils.formatDuration(0));
        activity.layoutBinding.seekBar.setProgress(0);
    }
}
