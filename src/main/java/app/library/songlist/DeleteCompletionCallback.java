/*
 * Finishes a confirmed song delete, and the platform level decides who removes the song. From
 * Android 11 on, the adapter's itemRemover gets the song and its row position. Below that, this
 * callback deletes the file and the row itself.
 */
package app.library.songlist;

import android.content.Context;
import android.os.Build;

import app.editor.listeners.callback.ActionCallback;
import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class DeleteCompletionCallback implements ActionCallback {
    public final SongListAdapter2 adapter;
    public final SongModel song;
    public final int position;
    public final Context context;

    public DeleteCompletionCallback(SongListAdapter2 adapter, SongModel song, int position, Context context) {
        this.adapter = adapter;
        this.song = song;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adapter.itemRemover.onItemAction(song, position);
        } else {
            AudioUtils.deleteSong(context, song);
            // The row is taken out by the position captured at bind time, then the whole list is
            // redrawn.
            adapter.songs.remove(position);
            adapter.notifyDataSetChanged();
        }
    }
}
