/*
 * Closes a song's option dialog and opens the song in a player dialog fragment, passing the song
 * in as a parcelable argument.
 */
package app.library.songlist;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.fragments.RecordingPlayerFragment;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.Objects;

public final class PlaybackDialogClickListener implements View.OnClickListener {

    public final SongListAdapter host;
    public final Dialog dialog;
    public final SongModel song;

    public PlaybackDialogClickListener(SongListAdapter host, Dialog dialog, SongModel song) {
        this.host = host;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public final void onClick(View view) {
        SongListAdapter host = this.host;
        Dialog dialog = this.dialog;
        SongModel song = this.song;
        Objects.requireNonNull(host);

        // The option dialog is dismissed first, so it closes even when building or showing the
        // player fails.
        dialog.dismiss();
        try {
            RecordingPlayerFragment playerFragment = new RecordingPlayerFragment();
            Bundle bundle = new Bundle();
            // The player fragment reads the song back under the "recording_item" key, and
            // SongModel must be Parcelable for this call to compile.
            bundle.putParcelable("recording_item", song);
            playerFragment.setArguments(bundle);

            // Show the player as a dialog fragment
            FragmentManager supportFragmentManager = ((FragmentActivity) host.context).getSupportFragmentManager();
            playerFragment.show(supportFragmentManager, "dialog_playback");
        } catch (Exception e) {
            Log.e("LOG_TAG", "exception", e);
        }
    }
}
