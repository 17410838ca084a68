package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

/**
 * Passes 1 to setRingtoneWithPermission; the tab-4 listener makes the same call with 4.
 */
public final class SongPreviewTab1ClickListener implements View.OnClickListener {
    public final SongPreviewProActivity activity;

    public SongPreviewTab1ClickListener(SongPreviewProActivity songPreviewProActivity) {
        this.activity = songPreviewProActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.setRingtoneWithPermission(1);
    }
}
