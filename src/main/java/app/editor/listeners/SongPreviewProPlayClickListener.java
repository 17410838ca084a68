/*
 * Toggles preview playback in SongPreviewProActivity using two flags, isPlaying and wasPaused. A
 * click pauses a playing player, resumes a paused one, or starts a prepared player for the first
 * time. Each change also starts or stops the seek bar's progress updater and refreshes the play
 * button icon.
 */
package app.editor.listeners;

import android.media.AudioManager;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

/**
 * SongPreviewProPlayClickListener - play/pause audio playback for SongPreviewProActivity
 */
public final class SongPreviewProPlayClickListener implements View.OnClickListener {
    public final SongPreviewProActivity activity;

    public SongPreviewProPlayClickListener(SongPreviewProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SongPreviewProActivity activity = this.activity;
        // Transient audio focus is requested on every click, including clicks that pause.
        activity.audioManager.requestAudioFocus(
                null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        );
        if (activity.isPlaying || activity.wasPaused) {
            // Locks on the activity so the toggle does not interleave with other code that
            // synchronizes on it.
            synchronized (activity) {
                if (activity.mediaPlayer != null) {
                    if (activity.mediaPlayer.isPlaying()) {
                        activity.mediaPlayer.pause();
                        activity.wasPaused = true;
                        activity.isPlaying = false;
                        // Removing the updater freezes the seek bar while paused.
                        activity.layoutBinding.seekBar.removeCallbacks(activity.progressUpdater);
                    } else if (activity.wasPaused) {
                        activity.mediaPlayer.start();
                        activity.isPlaying = true;
                        activity.wasPaused = false;
                        // A 1 ms delay restarts the updater almost at once.
                        activity.layoutBinding.seekBar.postDelayed(activity.progressUpdater, 1);
                    }
                    activity.updatePlayButtonIcon();
                }
            }
        } else if (activity.mediaPlayer != null) {
            // First start from a prepared player. If start() throws, isPlaying is cleared again.
            try {
                activity.isPlaying = true;
                activity.wasPaused = false;
                activity.mediaPlayer.start();
                activity.layoutBinding.seekBar.postDelayed(activity.progressUpdater, 1);
                activity.updatePlayButtonIcon();
            } catch (Exception e) {
                activity.isPlaying = false;
                e.printStackTrace();
            }
        }
    }
}
