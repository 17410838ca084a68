package app.editor.listeners;

import android.media.RingtoneManager;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

/**
 * Sets the previewed song as the ringtone, or asks for the permission that this needs.
 */
public final class SongPreviewProRingtoneListener implements View.OnClickListener {
    public final SongPreviewProActivity activity;

    public SongPreviewProRingtoneListener(SongPreviewProActivity songPreviewProActivity) {
        this.activity = songPreviewProActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the sound type is fixed here; whether a permission request comes first is left to
        // the activity's setRingtoneWithPermission.
        this.activity.setRingtoneWithPermission(RingtoneManager.TYPE_RINGTONE);
    }
}
