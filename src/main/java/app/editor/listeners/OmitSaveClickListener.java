package app.editor.listeners;

import android.view.View;

import app.dialogs.SaveAudioDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.OmitActivity;

/**
 * Save button of the omit screen. It opens the save dialog for the song being edited.
 */
public final class OmitSaveClickListener implements View.OnClickListener {
    public final OmitActivity activity;

    public OmitSaveClickListener(OmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OmitActivity activity = this.activity;
        // Playback is paused before the dialog opens. The dialog gets the current song and reports
        // back through OmitCommandListener.
        activity.pausePlayback();
        SaveAudioDialog dialog = new SaveAudioDialog(activity);
        // The song and the callback are set before show(), so the dialog has both when it opens.
        dialog.song = activity.song;
        dialog.callback = new OmitCommandListener(activity);
        dialog.show();
    }
}
