/*
 * Row action that dismisses the options sheet and opens a RenameAudioDialog for the song. A
 * SongSaveCallback bound to the same adapter and context handles the result.
 */
package app.library.songlist;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.dialogs.RenameAudioDialog;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class RenameClickListener implements View.OnClickListener {
    public final SongListAdapter2 adapter;
    public final Dialog dialog;
    public final SongModel song;

    public RenameClickListener(SongListAdapter2 adapter, Dialog dialog, SongModel song) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        Context context = adapter.context;
        // The song and callback are assigned before show(), so the dialog already holds them when
        // it appears.
        RenameAudioDialog renameDialog = new RenameAudioDialog(context);
        renameDialog.song = song;
        renameDialog.callback = new SongSaveCallback(adapter, context);
        renameDialog.show();
    }
}
