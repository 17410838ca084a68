/*
 * Whenever a dialog on the cut screen is dismissed, for any reason, the activity's back handling
 * runs, just as the back key would.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

public final class DismissListener
        implements DialogInterface.OnDismissListener {

    public final CutActivity activity;

    public DismissListener(CutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.onBackPressed();
    }
}
