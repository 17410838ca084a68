/*
 * Toggles playback on the cut screen, treating the activity's paused flag and the player's own
 * playing state as separate cases.
 */
package app.editor.listeners;

import android.media.AudioManager;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class CutPlayPauseClickListener implements View.OnClickListener {
    public final CutActivity activity;

    public CutPlayPauseClickListener(CutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CutActivity a = this.activity;
        // Not paused: with no player yet, or a player that is idle, startPlayback runs; a player
        // that is playing is paused instead.
        if (!a.paused) {
            if (a.mediaPlayer != null) {
                if (!a.mediaPlayer.isPlaying()) {
                    a.startPlayback();
                } else {
                    a.pausePlayback();
                    // Focus is given up while paused; resuming requests it again.
                    a.audioManager.abandonAudioFocus(a.audioFocusListener);
                }
            } else {
                a.startPlayback();
            }
        } else if (a.mediaPlayer != null) {
            a.audioManager.requestAudioFocus(a.audioFocusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            a.mediaPlayer.start();
            a.paused = false;
            // Reschedules the progress updater almost at once so the waveform position moves
            // again, then shows the pause icon.
            a.binding.waveformSeekBar.postDelayed(a.progressUpdater, 1L);
            a.binding.imageView6.setImageResource(R.drawable.ic_paus_player);
        }
    }
}
