/*
 * Dismiss listener for a dialog on the omit screen: however the dialog closes, it runs the
 * activity's back handling.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.OmitActivity;

public final class WrongWarningClickListener implements DialogInterface.OnDismissListener {

    public final OmitActivity activity;

    public WrongWarningClickListener(OmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface){
        activity.onBackPressed();
    }
}
