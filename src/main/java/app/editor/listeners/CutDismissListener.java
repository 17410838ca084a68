/*
 * When the attached dialog is dismissed, for whatever reason, the cut screen is sent back as if
 * the user had pressed Back.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

public final class CutDismissListener implements DialogInterface.OnDismissListener {

    public final CutActivity activity;

    public CutDismissListener(CutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.onBackPressed();
    }
}
