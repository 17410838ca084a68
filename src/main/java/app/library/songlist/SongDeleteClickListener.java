/*
 * Closes a song's action dialog from the second song list and opens a cancelable confirmation
 * dialog whose callback, DeleteCompletionCallback, carries the adapter, song, row position and
 * context.
 */
package app.library.songlist;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.dialogs.ConfirmationDialog;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.Objects;

public final class SongDeleteClickListener implements View.OnClickListener {
    public final SongListAdapter2 host;
    public final Dialog dialog;
    public final int position;
    public final SongModel song;

    public SongDeleteClickListener(SongListAdapter2 host, Dialog dialog, int position, SongModel song) {
        this.host = host;
        this.dialog = dialog;
        this.position = position;
        this.song = song;
    }

    @Override
    public final void onClick(View view) {
        SongListAdapter2 host = this.host;
        Dialog dialog = this.dialog;
        int position = this.position;
        SongModel song = this.song;
        Objects.requireNonNull(host);
        // The action dialog is dismissed before the confirmation is built, so the two are not
        // shown together.
        dialog.dismiss();
        Context context = host.context;
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(context);
        confirmationDialog.callback = new DeleteCompletionCallback(host, song, position, context);
        confirmationDialog.title = context.getResources().getString(R.string.delete_song);
        // The message is the delete prompt, a space, the song title and " ?"; a song titled Track
        // 1 ends the prompt with "Track 1 ?".
        confirmationDialog.message = context.getResources().getString(R.string.delete_song_message) + " " + song.getTitle() + " ?";
        // The cancel string from the progress dialog serves as the negative label, and the delete
        // label as the positive one.
        confirmationDialog.negativeText = context.getResources().getString(R.string.progress_dialog_cancel);
        confirmationDialog.positiveText = context.getResources().getString(R.string.delete_label);
        confirmationDialog.setCancelable(true);
        confirmationDialog.show();
    }
}
