/*
 * Click handler for a dialog on the pro preview screen. It closes the dialog, then deletes the
 * activity's current song together with the list position captured when the listener was built.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

public final class DialogClickListener
        implements DialogInterface.OnClickListener {

    public final SongPreviewProActivity activity;
    public final int position;

    public DialogClickListener(SongPreviewProActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SongPreviewProActivity activity = this.activity;
        // The position is fixed at construction, so if the list has changed since then, the old
        // index is still passed.
        int position = this.position;
        dialog.dismiss();
        AudioUtils.deleteSong(activity, activity.songModel, position);
    }
}
