/*
 * Opens the save dialog for the cut screen, filled with the activity's current song and wired to a
 * CutSongCallback that receives the user's choices.
 */
package app.editor.listeners;

import android.view.View;

import app.dialogs.SaveAudioDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

public final class CutDialogClickListener implements View.OnClickListener {
    public final CutActivity activity;

    public CutDialogClickListener(CutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Playback is paused first so audio stops while the dialog is open.
        activity.pausePlayback();
        SaveAudioDialog dialog = new SaveAudioDialog(activity);
        dialog.song = activity.songModel;
        dialog.callback = new CutSongCallback(activity);
        dialog.show();
    }
}
