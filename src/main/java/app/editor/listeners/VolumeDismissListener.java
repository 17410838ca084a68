/*
 * Whenever the dialog it is attached to is dismissed, whether by a button, by cancel or from code,
 * VolumeActivity's onBackPressed runs, the same as a back key press.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VolumeActivity;

public final class VolumeDismissListener implements DialogInterface.OnDismissListener {

    public final VolumeActivity activity;

    public VolumeDismissListener(VolumeActivity volumeActivity) {
        this.activity = volumeActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.onBackPressed();
    }
}
