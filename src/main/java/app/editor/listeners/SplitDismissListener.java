/*
 * Dismiss listener for a split-screen dialog: however the dialog closes, it runs the activity's
 * back handling.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;

public final class SplitDismissListener implements DialogInterface.OnDismissListener {
    public final SplitActivity activity;

    public SplitDismissListener(SplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.onBackPressed();
    }
}
