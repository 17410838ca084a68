/*
 * Dialog item handler that closes the dialog and then applies the preview screen's song through
 * AudioUtils.setAs, using the position given at construction.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

public final class SetRingtoneClickListener implements DialogInterface.OnClickListener {
    public final SongPreviewActivity activity;
    public final int position;

    public SetRingtoneClickListener(SongPreviewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SongPreviewActivity activity = this.activity;
        int position = this.position;
        // The dialog's own which argument is unused, and the dismissal happens before setAs runs.
        dialog.dismiss();
        AudioUtils.setAs(
                activity,
                activity.songModel,
                position);

    }
}
