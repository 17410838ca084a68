package app.editor.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;

/**
 * Turns the first track's slider into a volume on a log curve.
 */
public class PreviewVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PreviewMixing preview;

    public PreviewVolumeSeekListener(PreviewMixing preview) {
        this.preview = preview;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Progress 0 gives 1.0, 25 gives about 0.18, 49 gives 1.0 and 50 gives infinity, so
            // the slider has to stay below 50.
            float volume = (float) (1 - (Math.log(50 - progress) / Math.log(50.0d)));
            PreviewMixing m = preview;
            MediaPlayer player = m.firstPlayer;
            // The player may not exist yet; a change then is not applied and is not kept.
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
