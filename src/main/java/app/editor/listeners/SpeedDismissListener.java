/*
 * Dialog dismiss handler on the speed screen that runs the activity's back handling whenever the
 * dialog closes, however it was closed.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

public final class SpeedDismissListener implements DialogInterface.OnDismissListener {
    public final SpeedActivity activity;

    public SpeedDismissListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.onBackPressed();
    }
}
