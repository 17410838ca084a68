package app.editor.listeners;

import android.media.RingtoneManager;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

/**
 * Sets the previewed song as the notification sound, or asks for the permission that this needs.
 */
public final class SongPreviewProNotificationListener implements View.OnClickListener {
    public final SongPreviewProActivity activity;

    public SongPreviewProNotificationListener(SongPreviewProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The same as the alarm button but with TYPE_NOTIFICATION.
        activity.setRingtoneWithPermission(RingtoneManager.TYPE_NOTIFICATION);
    }
}
