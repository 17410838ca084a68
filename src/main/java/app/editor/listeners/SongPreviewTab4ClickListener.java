package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

/**
 * Passes 4 to setRingtoneWithPermission; the tab-1 listener makes the same call with 1.
 */
public final class SongPreviewTab4ClickListener implements View.OnClickListener {
    public final SongPreviewProActivity activity;

    public SongPreviewTab4ClickListener(SongPreviewProActivity songPreviewProActivity) {
        this.activity = songPreviewProActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.setRingtoneWithPermission(4);
    }
}
