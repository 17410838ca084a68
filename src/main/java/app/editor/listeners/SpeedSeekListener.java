/*
 * Seeks the speed screen's player to the seek bar's progress, but only for changes the user makes.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

public class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SpeedActivity activity;

    public SpeedSeekListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int p, boolean u) {
        // u is the fromUser flag, so progress set by code is ignored, and with no player nothing
        // happens. The value goes to seekTo unchanged.
        if (u) {
            if (activity.player != null) {
                activity.player.seekTo(p);
            }
        }
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
