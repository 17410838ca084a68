package app.editor.listeners;

import android.media.RingtoneManager;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

/**
 * Offers to set the previewed song as the notification sound, or asks for the permission that
 * this needs.
 */
public final class SongPreviewNotificationListener implements View.OnClickListener {

    public final SongPreviewActivity activity;

    public SongPreviewNotificationListener(SongPreviewActivity songPreviewActivity) {
        this.activity = songPreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the sound type differs from the alarm button; setRingtoneWithPermission does the
        // work.
        this.activity.setRingtoneWithPermission(RingtoneManager.TYPE_NOTIFICATION);
    }
}
