/*
 * Toggles playback on the song preview screen and keeps isPlaying, wasPaused, the progress updater
 * and the button icon in step with the player.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

/**
 * Play/pause of the basic song preview; the bar follows the player while it plays.
 */
public final class SongPreviewPlayClickListener implements View.OnClickListener {
    public final SongPreviewActivity activity;

    public SongPreviewPlayClickListener(SongPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SongPreviewActivity activity = this.activity;
        // isPlaying picks the branch, so both branches update it; otherwise the next tap would act
        // on a stale state.
        if (activity.isPlaying) {
            activity.mediaPlayer.pause();
            activity.isPlaying = false;
            activity.wasPaused = true;
            // Removing the updater stops the seek bar while paused; starting posts it again after
            // 1 ms.
            activity.layoutBinding.seekBar.removeCallbacks(activity.progressUpdater);
        } else {
            activity.mediaPlayer.start();
            activity.isPlaying = true;
            activity.wasPaused = false;
            activity.layoutBinding.seekBar.postDelayed(activity.progressUpdater, 1);
        }
        // The icon is refreshed after the flags change, so it reflects the new state.
        activity.updatePlayButtonIcon();
    }
}
