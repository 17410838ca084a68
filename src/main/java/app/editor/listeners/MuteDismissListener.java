/*
 * Closing the MuteActivity dialog in any way is treated as a back press on that activity.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;

public final class MuteDismissListener implements DialogInterface.OnDismissListener {
    public final MuteActivity activity;

    public MuteDismissListener(MuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Called on every dismissal of the dialog.
        activity.onBackPressed();
    }
}
