package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

/**
 * Click listener for ringtone selection.
 */
public final class SongPreviewClickListener implements View.OnClickListener {

    public final SongPreviewActivity activity;

    public SongPreviewClickListener(SongPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Argument 1 selects which ringtone type is set; permission is checked before setting.
        activity.setRingtoneWithPermission(1);
    }
}
