/*
 * Opens the sort dialog on the choose-video screen in duration mode; once the dialog reports an
 * action, ChooseVideoActionCallback reloads the videos.
 */
package app.editor.listeners;

import android.view.View;

import app.dialogs.SortByDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.ChooseVideoActivity;

import java.util.Objects;

/**
 * Click listener for ChooseVideoActivity
 */
public final class ChooseVideoClickListener implements View.OnClickListener {
    public final ChooseVideoActivity activity;

    public ChooseVideoClickListener(ChooseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChooseVideoActivity activity = this.activity;
        Objects.requireNonNull(activity);
        final SortByDialog dialog = new SortByDialog(activity);
        // Both fields are set before show(), so the dialog is configured when it first appears.
        dialog.durationMode = true;
        dialog.listener = new ChooseVideoActionCallback(activity);
        dialog.show();
    }
}
