package app.library.songlist;

import android.app.Dialog;
import android.view.View;

import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Dismisses the dialog and deletes the song by id; this listener does not change the adapter's
 * list itself.
 */
public final class ConfirmDeleteListener implements View.OnClickListener {
    public final SongListAdapter adapter;
    public final Dialog dialog;
    public final SongModel song;

    public ConfirmDeleteListener(SongListAdapter adapter, Dialog dialog, SongModel song) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is closed first so that it is gone before the deletion runs.
        dialog.dismiss();
        AudioUtils.deleteSong(adapter.context, song.id);
    }
}
