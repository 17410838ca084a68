/*
 * Closing the BitrateActivity dialog in any way is treated as a back press on that activity.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.BitrateActivity;

/**
 * Dismiss listener for BitrateActivity dialog
 */
public final class BitrateDismissListener implements DialogInterface.OnDismissListener {
    public final BitrateActivity activity;

    public BitrateDismissListener(BitrateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Called on every dismissal, whether by a button, by cancel or from code.
        activity.onBackPressed();
    }
}
