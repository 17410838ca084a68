/*
 * Play button of the volume screen: with no player it calls startPlayback; otherwise it resumes a
 * paused player or pauses a playing one.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VolumeActivity;

/**
 * Play/pause toggle for the volume screen; with no player yet it starts playback.
 */
public final class VolumePlayClickListener implements View.OnClickListener {
    public final VolumeActivity activity;

    public VolumePlayClickListener(VolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VolumeActivity volume = this.activity;
        if (volume.player != null) {
            if (volume.paused) {
                // Resuming shows the pause icon, lets the player play, clears paused and posts the
                // progress runnable after 10 ms, so the seek bar starts moving again.
                volume.binding.playerControlsBinding.playPauseImageView.setImageResource(R.drawable.ic_paus_player);
                volume.player.setPlayWhenReady(true);
                volume.paused = false;
                volume.binding.playerControlsBinding.progressSeekbar.postDelayed(volume.progressRunnable, 10L);
            } else {
                // Pausing is left to the screen's pausePlayer.
                volume.pausePlayer();
            }
        } else {
            volume.startPlayback();
        }
    }
}
