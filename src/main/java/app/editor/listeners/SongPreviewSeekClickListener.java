package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

/**
 * Calls setRingtoneWithPermission with 2; that method decides what the value means.
 */
public final class SongPreviewSeekClickListener implements View.OnClickListener {

    public final SongPreviewActivity activity;

    public SongPreviewSeekClickListener(SongPreviewActivity songPreviewActivity) {
        this.activity = songPreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.setRingtoneWithPermission(2);
    }
}
