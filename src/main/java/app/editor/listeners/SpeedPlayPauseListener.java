/*
 * Play/pause button handler for the speed screen. With no player yet, it starts playback; when
 * paused, it resumes; otherwise, it pauses.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

public final class SpeedPlayPauseListener implements View.OnClickListener {
    public final SpeedActivity activity;

    public SpeedPlayPauseListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SpeedActivity speed = this.activity;
        if (speed.player != null) {
            if (speed.paused) {
                // Resuming swaps the icon to pause, clears the paused flag and reposts
                // progressUpdater after 10 ms so the progress bar moves again.
                speed.binding.optionsBinding.playPauseImageView.setImageResource(R.drawable.ic_paus_player);
                speed.player.setPlayWhenReady(true);
                speed.paused = false;
                speed.binding.optionsBinding.progressSeekbar.postDelayed(speed.progressUpdater, 10L);
            } else {
                speed.pausePlayer();
            }
        } else {
            speed.startPlayback();
        }
    }
}
