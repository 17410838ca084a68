/*
 * Opens the save dialog for the bitrate screen. It pauses playback, then gives the dialog the
 * current song, the BITRATE mode and a BitrateSaveCallback bound to the same activity.
 */
package app.editor.listeners;

import android.view.View;

import app.dialogs.SaveAudioDialog;
import app.settings.EditorTool;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.BitrateActivity;

public final class BitrateDialogClickListener implements View.OnClickListener {
    public final BitrateActivity activity;

    public BitrateDialogClickListener(BitrateActivity bitrateActivity) {
        this.activity = bitrateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BitrateActivity bitrateActivity = this.activity;
        // Playback is paused before the dialog appears, so audio does not keep running behind it.
        bitrateActivity.pausePlayback();
        SaveAudioDialog saveAudioDialog = new SaveAudioDialog(bitrateActivity);
        saveAudioDialog.song = bitrateActivity.song;
        saveAudioDialog.mode = EditorTool.BITRATE;
        saveAudioDialog.callback = new BitrateSaveCallback(bitrateActivity);
        saveAudioDialog.show();
    }
}
