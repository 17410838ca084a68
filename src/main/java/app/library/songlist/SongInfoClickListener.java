/*
 * Closes the song action sheet before showing a RenameAudioDialog for the same song, so the two
 * dialogs are not stacked. The rename dialog and its callback both use the adapter's context.
 */
package app.library.songlist;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.dialogs.RenameAudioDialog;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Menu entry that opens the rename dialog for a song and refreshes through RecordingSaveCallback
 * afterwards.
 */
public final class SongInfoClickListener implements View.OnClickListener {
    public final SongListAdapter adapter;
    public final Dialog dialog;
    public final SongModel song;

    public SongInfoClickListener(SongListAdapter adapter, Dialog dialog, SongModel song) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        // SongListAdapter.showSongMenu hides this entry from Android 11 on, so this handler can
        // only be reached on older versions.
        dialog.dismiss();
        Context context = adapter.context;
        RenameAudioDialog renameDialog = new RenameAudioDialog(context);
        renameDialog.song = song;
        renameDialog.callback = new RecordingSaveCallback(adapter, context);
        renameDialog.show();
    }
}
