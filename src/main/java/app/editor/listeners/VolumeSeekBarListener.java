/*
 * Lets the user seek VolumeActivity's player by dragging a SeekBar; the touch start and stop
 * callbacks do nothing.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import com.google.android.exoplayer2.BasePlayer;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VolumeActivity;

public class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final VolumeActivity activity;

    public VolumeSeekBarListener(VolumeActivity volumeActivity) {
        this.activity = volumeActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        BasePlayer player;
        // Changes set from code arrive with fromUser false and are ignored, as is any change while
        // the player is null. progress is passed to seekTo as a millisecond position.
        if (fromUser && (player = this.activity.player) != null) {
            player.seekTo(progress);
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
