package app.library.songlist;

import android.app.Dialog;
import android.media.RingtoneManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.Objects;

/**
 * Sets the song as the alarm sound, asking for write-settings permission first when the platform
 * requires it.
 */
public final class AlarmSetListener implements View.OnClickListener {
    public final SongListAdapter2 host;
    public final Dialog dialog;
    public final SongModel song;

    public AlarmSetListener(SongListAdapter2 host, Dialog dialog, SongModel song) {
        this.host = host;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public final void onClick(View view) {
        SongListAdapter2 host = this.host;
        Dialog dialog = this.dialog;
        SongModel song = this.song;
        Objects.requireNonNull(host);
        dialog.dismiss();

        // From API 23 on, changing system settings needs the user's grant; below that it is
        // granted already.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(host.context)) {
                AudioUtils.setAs(host.context, song, RingtoneManager.TYPE_ALARM);
            } else {
                // Without the grant the alarm sound is not set; the user has to tap again afterwards.
                SongListAdapter2.requestWriteSettingsPermission(host.context);
            }
        } else {
            AudioUtils.setAs(host.context, song, RingtoneManager.TYPE_ALARM);
        }
    }
}
