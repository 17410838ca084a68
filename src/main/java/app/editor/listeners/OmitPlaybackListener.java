/*
 * Starts the omit screen's MediaPlayer as soon as it reports being prepared. The screen's progress
 * runnable is posted on the waveform seek bar after 1 ms, so progress updates begin alongside
 * playback.
 */
package app.editor.listeners;

import android.media.MediaPlayer;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.OmitActivity;

/**
 * MediaPlayer.OnPreparedListener for the Omit activity.
 */
public final class OmitPlaybackListener implements MediaPlayer.OnPreparedListener {

    public final OmitActivity activity;

    public OmitPlaybackListener(OmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        OmitActivity omitActivity = activity;
        mp.start();
        omitActivity.binding.waveformSeekBar.postDelayed(
                omitActivity.progressRunnable,
                1L);
    }
}
