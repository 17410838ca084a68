/*
 * Click handler that asks the song preview screen to set its song as the alarm sound by passing
 * RingtoneManager.TYPE_ALARM to setRingtoneWithPermission.
 */
package app.editor.listeners;

import android.media.RingtoneManager;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

public final class SongPreviewAlarmListener implements View.OnClickListener {
    public final SongPreviewActivity activity;

    public SongPreviewAlarmListener(SongPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setRingtoneWithPermission(RingtoneManager.TYPE_ALARM);
    }
}
