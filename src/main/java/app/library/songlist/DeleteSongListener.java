package app.library.songlist;

import android.app.Dialog;
import android.view.View;

import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Dismisses the sheet, then deletes the song by id through AudioUtils.
 */
public final class DeleteSongListener implements View.OnClickListener {
    public final SongListAdapter2 adapter;
    public final Dialog dialog;
    public final SongModel song;

    public DeleteSongListener(SongListAdapter2 adapter, Dialog dialog, SongModel song) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // The adapter list is not changed here, so removing the row depends on a later refresh.
        AudioUtils.deleteSong(adapter.context, song.id);
    }
}
