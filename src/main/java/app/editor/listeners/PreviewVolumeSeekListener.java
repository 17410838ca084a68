/*
 * Seek bar handler that sets the mixing preview's first player volume from the bar position, using
 * the same logarithmic curve as the second player's bar.
 */
package app.editor.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;

public class PreviewVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PreviewMixing preview;

    public PreviewVolumeSeekListener(PreviewMixing preview) {
        this.preview = preview;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags count; progress set from code leaves the volume alone, and with no first
        // player nothing happens.
        if (fromUser) {
            // Over the bar's 0 to 100: 0 gives 0.0, 50 about 0.15, 75 about 0.29 and 100 gives 1.0.
            float volume = (float) (1 - (Math.log(101 - progress) / Math.log(101.0d)));
            PreviewMixing m = preview;
            MediaPlayer player = m.firstPlayer;
            if (player != null) {
                // Left and right channels get the same level.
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
