/*
 * Each tap calls the preview screen's setRingtoneWithPermission with
 * RingtoneManager.TYPE_RINGTONE, the ringtone type rather than notification or alarm.
 */
package app.editor.listeners;

import android.media.RingtoneManager;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

/**
 * Click listener for ringtone selection.
 */
public final class SongPreviewRingtoneListener implements View.OnClickListener {

    public final SongPreviewActivity activity;

    public SongPreviewRingtoneListener(SongPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setRingtoneWithPermission(RingtoneManager.TYPE_RINGTONE);
    }
}
