/*
 * Dialog option that closes the dialog and sets the song as the default alarm sound, checking the
 * write-settings permission first on API 23 and later.
 */
package app.library.songlist;

import android.app.Dialog;
import android.media.RingtoneManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class SetAlarmClickListener implements View.OnClickListener {
    public final SongListAdapter adapter;
    public final Dialog dialog;
    public final SongModel song;

    public SetAlarmClickListener(SongListAdapter adapter, Dialog dialog, SongModel song) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // From API 23, changing system sounds needs the write-settings permission; without it,
        // requestWriteSettingsPermission is called instead and the alarm is not set on this tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(adapter.context)) {
                AudioUtils.setAs(adapter.context, song, RingtoneManager.TYPE_ALARM);
            } else {
                SongListAdapter.requestWriteSettingsPermission(adapter.context);
            }
        } else {
            // Below API 23 there is no runtime check, so the sound is set directly.
            AudioUtils.setAs(adapter.context, song, RingtoneManager.TYPE_ALARM);
        }
    }
}
