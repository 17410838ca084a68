/*
 * Turns the delete entry of a song's action sheet into a confirmation step. It closes the sheet,
 * then shows a cancelable ConfirmationDialog whose callback is a DeleteSongCallback holding the
 * adapter, the song, its list position and the adapter's context.
 */
package app.library.songlist;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.dialogs.ConfirmationDialog;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class DeleteSongClickListener implements View.OnClickListener {
    public final SongListAdapter adapter;
    public final Dialog dialog;
    public final int position;
    public final SongModel song;

    public DeleteSongClickListener(SongListAdapter adapter, Dialog dialog, int position, SongModel song) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        // The sheet is closed first so that only the confirmation dialog stays on screen.
        dialog.dismiss();
        Context context = adapter.context;
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(context);
        // The position was captured when the sheet was built, so the callback gets the index the
        // song had at that time.
        confirmationDialog.callback = new DeleteSongCallback(adapter, song, position, context);
        confirmationDialog.title = context.getResources().getString(R.string.delete_song);
        // For a song titled Intro, the message is the delete_song_message text, a space, Intro,
        // then " ?".
        confirmationDialog.message = context.getResources().getString(R.string.delete_song_message) + " " + song.getTitle() + " ?";
        confirmationDialog.negativeText = context.getResources().getString(R.string.progress_dialog_cancel);
        confirmationDialog.positiveText = context.getResources().getString(R.string.delete_label);
        confirmationDialog.setCancelable(true);
        confirmationDialog.show();
    }
}
