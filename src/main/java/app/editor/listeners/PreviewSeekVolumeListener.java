package app.editor.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;

/**
 * Same log curve as the first slider, but it drives the second player.
 */
public class PreviewSeekVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final PreviewMixing preview;

    public PreviewSeekVolumeListener(PreviewMixing preview) {
        this.preview = preview;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Progress 0 gives 1.0, 25 gives about 0.18; at progress 50 the result is infinite.
            float volume = (float) (1 - (Math.log(50 - progress) / Math.log(50.0d)));
            PreviewMixing m = preview;
            MediaPlayer player = m.secondPlayer;
            if (player != null) {
                player.setVolume(volume, volume);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
