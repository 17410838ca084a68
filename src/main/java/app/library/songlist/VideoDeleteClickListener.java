/*
 * Closes a video's action dialog and opens a cancelable confirmation for deleting that video,
 * wired to VideoDeleteCallback with the adapter, the video, the row position and the confirmation
 * dialog itself.
 */
package app.library.songlist;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.dialogs.ConfirmationDialog;
import app.models.MediaItem;
import common.helpers.CommandBuilder;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.Objects;

public final class VideoDeleteClickListener implements View.OnClickListener {
    public final RecordingListAdapter host;
    public final Dialog dialog;
    public final int position;
    public final MediaItem videoModel;

    public VideoDeleteClickListener(RecordingListAdapter host, Dialog dialog, int position, MediaItem videoModel) {
        this.host = host;
        this.dialog = dialog;
        this.position = position;
        this.videoModel = videoModel;
    }

    @Override
    public final void onClick(View view) {
        RecordingListAdapter host = this.host;
        Dialog dialog = this.dialog;
        int position = this.position;
        MediaItem videoModel = this.videoModel;
        Objects.requireNonNull(host);

        // Dismissed first so the action sheet is gone before the confirmation appears.
        dialog.dismiss();
        Context context = host.context;
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(context);
        confirmationDialog.callback = new VideoDeleteCallback(host, videoModel, position, confirmationDialog);
        // The song-deletion title and prompt strings are reused for videos.
        confirmationDialog.title = context.getResources().getString(R.string.delete_song);
        // The message starts with the delete prompt and a space, and CommandBuilder.appendAndBuild
        // is given the video title and " ?" to finish it.
        confirmationDialog.message = CommandBuilder.appendAndBuild(new StringBuilder().append(context.getResources().getString(R.string.delete_song_message))
                .append(" "), videoModel.title, " ?");
        // Button labels match the song confirmation: the progress dialog's cancel text is the
        // negative label and the delete label is the positive one.
        confirmationDialog.negativeText = context.getResources().getString(R.string.progress_dialog_cancel);
        confirmationDialog.positiveText = context.getResources().getString(R.string.delete_label);
        confirmationDialog.setCancelable(true);
        confirmationDialog.show();
    }
}
