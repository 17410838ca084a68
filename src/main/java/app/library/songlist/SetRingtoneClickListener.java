/*
 * Sets the chosen song as the phone ringtone after closing the action sheet, using
 * AudioUtils.setAs with TYPE_RINGTONE.
 */
package app.library.songlist;

import android.app.Dialog;
import android.media.RingtoneManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class SetRingtoneClickListener implements View.OnClickListener {
    public final SongListAdapter adapter;
    public final Dialog dialog;
    public final SongModel song;
    
    public SetRingtoneClickListener(SongListAdapter adapter, Dialog dialog, SongModel song) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // On Android 6.0 and later, Settings.System.canWrite must be true first; otherwise
        // requestWriteSettingsPermission prompts the user and this tap sets nothing. Older
        // versions skip the check and set the ringtone directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(adapter.context)) {
                AudioUtils.setAs(adapter.context, song, RingtoneManager.TYPE_RINGTONE);
            } else {
                SongListAdapter.requestWriteSettingsPermission(adapter.context);
            }
        } else {
            AudioUtils.setAs(adapter.context, song, RingtoneManager.TYPE_RINGTONE);
        }
    }
}
