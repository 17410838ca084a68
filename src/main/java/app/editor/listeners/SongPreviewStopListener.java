package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

public final class SongPreviewStopListener implements View.OnClickListener {
    public final SongPreviewActivity activity;

    public SongPreviewStopListener(SongPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Despite the class name, every click only calls setRingtoneWithPermission with the fixed
        // argument 4.
        this.activity.setRingtoneWithPermission(4);
    }
}
