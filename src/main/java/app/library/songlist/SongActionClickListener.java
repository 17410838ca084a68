/*
 * Opens the first song list's menu for one row, using the tapped view's context and the song and
 * position captured when the listener was made.
 */
package app.library.songlist;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.Objects;

public final class SongActionClickListener implements View.OnClickListener {
    public final SongListAdapter host;
    public final SongModel song;
    public final int position;

    public SongActionClickListener(SongListAdapter host, SongModel song, int position) {
        this.host = host;
        this.song = song;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(host);
        host.showSongMenu(view.getContext(), song, position);
    }
}
