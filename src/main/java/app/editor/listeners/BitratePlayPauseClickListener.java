/*
 * Toggles playback on the bitrate screen using the activity's paused flag, mediaPlayer, audio
 * focus listener and progressUpdater. Plain start and pause are left to startPlayback and
 * pausePlayback.
 */
package app.editor.listeners;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.BitrateActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class BitratePlayPauseClickListener implements View.OnClickListener {
    public final BitrateActivity activity;

    public BitratePlayPauseClickListener(BitrateActivity bitrateActivity) {
        this.activity = bitrateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BitrateActivity bitrateActivity = this.activity;
        // When not paused, a stopped player or a null one goes through startPlayback, and a
        // playing one is paused.
        if (!bitrateActivity.paused) {
            MediaPlayer mediaPlayer = bitrateActivity.mediaPlayer;
            if (mediaPlayer != null) {
                if (!mediaPlayer.isPlaying()) {
                    bitrateActivity.startPlayback();
                    return;
                } else {
                    bitrateActivity.pausePlayback();
                    // Focus is given up while paused; the resume branch requests it again.
                    bitrateActivity.audioManager.abandonAudioFocus(bitrateActivity.audioFocusListener);
                    return;
                }
            }
            bitrateActivity.startPlayback();
        } else if (bitrateActivity.mediaPlayer != null) {
            // Focus is requested on the music stream as a transient gain before the player
            // restarts.
            bitrateActivity.audioManager.requestAudioFocus(bitrateActivity.audioFocusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            bitrateActivity.mediaPlayer.start();
            bitrateActivity.paused = false;
            // The 1 ms delay restarts progressUpdater on the bar's message queue almost at once.
            bitrateActivity.binding.rangeProgressBar.postDelayed(bitrateActivity.progressUpdater, 1L);
            // The icon switches to the pause image because audio is playing again.
            bitrateActivity.binding.playerControlsBinding.playPauseImageView.setImageResource(R.drawable.ic_paus_player);
        }
    }
}
