/*
 * Binds one row of the second song list to its click callback, keeping the song and position as
 * they were when the row was bound.
 */
package app.library.songlist;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Hands a tapped song and its row to the adapter's click callback.
 */
public final class PlaySongClickListener implements View.OnClickListener {

    public final SongListAdapter2 host;
    public final SongModel song;
    public final int position;

    public PlaySongClickListener(SongListAdapter2 host, SongModel song, int position) {
        this.host = host;
        this.song = song;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // clickCallback is used without a null check, so it must be set before any row is clicked.
        host.clickCallback.onTrackPicked(song, position);
    }
}
