/*
 * Deletes one song once a confirmation fires, choosing by Android version: on Android 11 (API 30,
 * R) and later the adapter's item remover gets the song and row, otherwise the file is deleted
 * here and its row dropped from the adapter's list.
 */
package app.library.songlist;

import android.content.Context;
import android.os.Build;

import app.editor.listeners.callback.ActionCallback;
import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.Objects;

public final class DeleteSongCallback implements ActionCallback {
    public final SongListAdapter host;
    public final SongModel song;
    public final int position;
    public final Context context;

    public DeleteSongCallback(SongListAdapter host, SongModel song, int position, Context context) {
        this.host = host;
        this.song = song;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAction() {
        SongListAdapter host = this.host;
        SongModel song = this.song;
        int position = this.position;
        Context context = this.context;
        Objects.requireNonNull(host);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            host.itemRemover.onItemAction(song, position);
        } else {
            AudioUtils.deleteSong(context, song);
            host.songs.remove(position);
            host.notifyDataSetChanged();
        }
    }
}
