/*
 * Dialog button handler that sends the user to rate the app and then closes the dialog it was
 * given.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

import app.settings.AudioUtils;

public final class DashboardRateDismissListener implements View.OnClickListener {

    public final DashboardActivity activity;
    public final Dialog dialog;

    public DashboardRateDismissListener(DashboardActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AudioUtils.rateApp(this.activity);
        // The dialog is closed after the rate request is issued, on every click.
        dialog.dismiss();
    }
}
