/*
 * On click, pauses the volume screen's player and opens a save dialog set to the volume tool for
 * its song, with a VolumeCommandListener as the callback.
 */
package app.editor.listeners;

import android.view.View;

import app.dialogs.SaveAudioDialog;
import app.settings.EditorTool;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VolumeActivity;

public final class VolumeClickListener implements View.OnClickListener {
    public final VolumeActivity activity;

    public VolumeClickListener(VolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VolumeActivity volumeActivity = this.activity;
        // The player is paused before the dialog opens, so playback doesn't continue behind it.
        volumeActivity.pausePlayer();
        SaveAudioDialog dialog = new SaveAudioDialog(volumeActivity);
        dialog.song = volumeActivity.songModel;
        // All three fields are set before show, so the dialog has them when it appears.
        dialog.mode = EditorTool.VOLUME;
        dialog.callback = new VolumeCommandListener(volumeActivity);
        dialog.show();
    }
}
