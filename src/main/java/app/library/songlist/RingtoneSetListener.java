/*
 * Row action that dismisses the options sheet and makes the song the phone ringtone. From Android
 * 6 on, this needs the system write-settings grant. When the grant is missing, only the prompt
 * from SongListAdapter2 is shown and the ringtone stays as it was. Older versions set it directly.
 */
package app.library.songlist;

import android.app.Dialog;
import android.media.RingtoneManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class RingtoneSetListener implements View.OnClickListener {
    public final SongListAdapter2 adapter;
    public final Dialog dialog;
    public final SongModel song;

    public RingtoneSetListener(SongListAdapter2 adapter, Dialog dialog, SongModel song) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(adapter.context)) {
                AudioUtils.setAs(adapter.context, song, RingtoneManager.TYPE_RINGTONE);
            } else {
                SongListAdapter2.requestWriteSettingsPermission(adapter.context);
            }
        } else {
            AudioUtils.setAs(adapter.context, song, RingtoneManager.TYPE_RINGTONE);
        }
    }
}
