/*
 * Back button on the pro song preview. It calls onBackPressed, so the same handling as the system
 * back key runs instead of a direct finish.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

public final class SongPreviewProBackClickListener
        implements View.OnClickListener {
    public final SongPreviewProActivity activity;

    public SongPreviewProBackClickListener(SongPreviewProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
