/*
 * Serves as the share row in SongListAdapter2's options sheet. The chooser gets a content URI
 * built from the song's media store id, not a file path.
 */
package app.library.songlist;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.view.View;

import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Dismisses the sheet, then shares the song's audio through the system chooser.
 */
public final class ShareSongListener implements View.OnClickListener {
    public final SongListAdapter2 adapter;
    public final Dialog dialog;
    public final SongModel song;

    public ShareSongListener(SongListAdapter2 adapter, Dialog dialog, SongModel song) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public final void onClick(View v) {
        // The sheet is dismissed before the chooser starts, so it is already gone when the user
        // comes back.
        dialog.dismiss();
        // The share row sends the song's media store entry.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, ContentUris.withAppendedId(AudioUtils.CONTENT_URI, song.id));
        intent.setType("audio/*");
        // The read grant lets whichever app is picked in the chooser open the content URI without
        // holding storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        adapter.context.startActivity(Intent.createChooser(intent, adapter.context.getString(R.string.share_audio)));
    }
}
