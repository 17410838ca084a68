/*
 * Opens the sort dialog for the song selector with durationMode off and a SongScanCallbackImpl on
 * the same selector as its listener.
 */
package app.editor.listeners;

import android.view.View;

import app.dialogs.SortByDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;

public final class SongSelectorClickListener implements View.OnClickListener {
    public final SongSelector activity;

    public SongSelectorClickListener(SongSelector activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SongSelector a = this.activity;
        SortByDialog dialog = new SortByDialog(a);
        // Both fields are set before show, so the dialog has them when it appears.
        dialog.durationMode = false;
        dialog.listener = new SongScanCallbackImpl(a);
        dialog.show();
    }
}
