/*
 * Save button on the mix preview. It opens a SaveAudioDialog in MIX mode whose callback is a
 * MixCallback, so confirming the dialog runs the mix job for this same activity.
 */
package app.editor.listeners;

import android.view.View;

import app.dialogs.SaveAudioDialog;
import app.settings.EditorTool;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;

public final class MixPreviewClickListener
        implements View.OnClickListener {
    public final PreviewMixing activity;

    public MixPreviewClickListener(PreviewMixing activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PreviewMixing activity = this.activity;
        SaveAudioDialog saveAudioDialog = new SaveAudioDialog(activity);
        // The dialog is seeded with the second song, index 1, which must exist.
        saveAudioDialog.song = activity.songList.get(1);
        saveAudioDialog.mode = EditorTool.MIX;
        saveAudioDialog.callback = new MixCallback(activity);
        saveAudioDialog.show();
    }
}
