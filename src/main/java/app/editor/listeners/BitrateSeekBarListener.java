/*
 * Moves the bitrate screen's player when the user drags the seek bar. The progress value goes
 * straight to MediaPlayer.seekTo, which takes milliseconds, so a progress of 45000 seeks to 45 s.
 */
package app.editor.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.BitrateActivity;

public class BitrateSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BitrateActivity activity;

    public BitrateSeekBarListener(BitrateActivity bitrateActivity) {
        this.activity = bitrateActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        BitrateActivity bitrateActivity;
        MediaPlayer mediaPlayer;
        // Changes made by code arrive with fromUser false and are ignored; a null player also
        // skips the seek.
        if (fromUser && (mediaPlayer = (bitrateActivity = this.activity).mediaPlayer) != null) {
            mediaPlayer.seekTo(progress);
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
