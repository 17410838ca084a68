/*
 * Play/pause toggle for the omit screen, driven by the activity's paused flag and its MediaPlayer.
 * When the screen is not paused, a missing or stopped player goes through startPlayback, and a
 * playing player is paused and gives up audio focus. When it is paused, focus is requested again,
 * the existing player resumes, the flag clears, progress updates are posted again and the button
 * shows the pause icon.
 */
package app.editor.listeners;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.OmitActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class OmitPlayPauseClickListener implements View.OnClickListener {
    public final OmitActivity activity;

    public OmitPlayPauseClickListener(OmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OmitActivity activity = this.activity;
        // The branch is chosen by the paused flag and not by isPlaying: a set flag means the
        // existing player can simply be restarted instead of going through startPlayback.
        if (!activity.paused) {
            MediaPlayer mediaPlayer = activity.mediaPlayer;
            if (mediaPlayer != null) {
                if (!mediaPlayer.isPlaying()) {
                    activity.startPlayback();
                } else {
                    activity.pausePlayback();
                    // Focus is given up while paused; resuming requests it again.
                    this.activity.audioManager.abandonAudioFocus(this.activity.audioFocusListener);
                }
            } else {
                activity.startPlayback();
            }
        } else {
            MediaPlayer mediaPlayer = this.activity.mediaPlayer;
            // If paused is set but the player is null, the click does nothing and the flag stays
            // set.
            if (mediaPlayer != null) {
                // Transient focus on the music stream is requested before start, to mirror the
                // abandonAudioFocus done when pausing.
                this.activity.audioManager.requestAudioFocus(this.activity.audioFocusListener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                mediaPlayer.start();
                this.activity.paused = false;

                // resume progress updates
                this.activity.binding.waveformSeekBar.postDelayed(this.activity.progressRunnable, 1L);
                this.activity.binding.shareIcon.setImageResource(R.drawable.ic_paus_player);
            }
        }
    }
}
