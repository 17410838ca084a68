/*
 * Toggles playback for SplitActivity's play button. While the activity is not paused, a playing
 * player is paused and audio focus is released; otherwise startPlayback is called. When the
 * activity is paused, focus is requested and the existing player resumes. The paused flag then
 * clears, progress updates are posted again and the button shows the pause icon.
 */
package app.editor.listeners;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;

public final class SplitPlayToggleListener implements View.OnClickListener {

    public final SplitActivity activity;

    public SplitPlayToggleListener(SplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        SplitActivity context = this.activity;
        if (!context.paused) {

            MediaPlayer mediaPlayer = context.mediaPlayer;
            if (mediaPlayer != null) {

                // Audio focus is given up after pausing; a stopped or missing player is handled by
                // a full start.
                if (mediaPlayer.isPlaying()) {

                    context.pausePlayback();

                    context.audioManager.abandonAudioFocus(context.audioFocusListener);

                } else context.startPlayback();
            } else context.startPlayback();

        } else {

            // Focus is requested as a transient gain on the music stream, the same request that
            // VolumePlayerEventListener makes.
            context.audioManager.requestAudioFocus(context.audioFocusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            context.mediaPlayer.start();
            context.paused = false;
            // progressUpdater is posted on the range bar's handler to run after 1 ms, so it runs
            // again after playback resumes.
            context.binding.rangeProgressBar.postDelayed(context.progressUpdater, 1);

            context.binding.playerControlsBinding.playPauseImageView.setImageResource(R.drawable.ic_paus_player);

        }
    }
}
