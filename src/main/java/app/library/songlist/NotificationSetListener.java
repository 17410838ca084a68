/*
 * Row action that dismisses the options sheet and sets the song as the notification sound through
 * AudioUtils.setAs. On Android 6 and later the system write-settings grant is checked first.
 * Without the grant, only the permission prompt appears and the sound is left unchanged, so the
 * user must pick the row again after granting.
 */
package app.library.songlist;

import android.app.Dialog;
import android.media.RingtoneManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class NotificationSetListener implements View.OnClickListener {
    public final SongListAdapter2 adapter;
    public final Dialog dialog;
    public final SongModel song;

    public NotificationSetListener(SongListAdapter2 adapter, Dialog dialog, SongModel song) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(adapter.context)) {
                AudioUtils.setAs(adapter.context, song, RingtoneManager.TYPE_NOTIFICATION);
            } else {
                SongListAdapter2.requestWriteSettingsPermission(adapter.context);
            }
        } else {
            AudioUtils.setAs(adapter.context, song, RingtoneManager.TYPE_NOTIFICATION);
        }
    }
}
