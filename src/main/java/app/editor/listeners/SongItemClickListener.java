/*
 * Forwards a tap on one row of the join screen's song adapter to the adapter's listener as
 * onTrackPicked. The song and position passed on are the ones captured when this listener was
 * built.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.JoinActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class SongItemClickListener implements View.OnClickListener {
    public final JoinActivity.SongAdapter item;
    public final SongModel song;
    public final int position;

    public SongItemClickListener(JoinActivity.SongAdapter item, SongModel song, int position) {
        this.item = item;
        this.song = song;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        item.listener.onTrackPicked(song, position);
    }
}
