/*
 * Opens the sort-by dialog for the mix screen with durationMode turned off and with a
 * MixLoadStarter for the same activity as its listener.
 */
package app.editor.listeners;

import android.view.View;

import app.dialogs.SortByDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MixActivity;

public final class SortOrderClickListener implements View.OnClickListener {

    public final MixActivity activity;

    public SortOrderClickListener(MixActivity activty) {
        this.activity = activty;
    }

    @Override
    public final void onClick(View view) {
        MixActivity mixActivity = this.activity;
        SortByDialog dialog = new SortByDialog(mixActivity);
        // Both fields are set before show, so the dialog already has them when it first appears.
        dialog.durationMode = false;
        dialog.listener = new MixLoadStarter(mixActivity);
        dialog.show();
    }
}
