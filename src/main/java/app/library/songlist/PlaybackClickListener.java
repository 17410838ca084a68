/*
 * Row action that dismisses the options sheet and opens the song in a RecordingPlayerFragment
 * dialog, passing the song as a parcelable argument under the key "recording_item".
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

public final class PlaybackClickListener implements View.OnClickListener {
    public final SongListAdapter2 adapter;
    public final Dialog dialog;
    public final SongModel song;

    public PlaybackClickListener(SongListAdapter2 adapter, Dialog dialog, SongModel song) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // Any exception while building or showing the player is logged and swallowed, so the tap
        // then shows nothing. This includes a context that is not a FragmentActivity, which fails
        // the cast.
        try {
            RecordingPlayerFragment fragment = new RecordingPlayerFragment();
            Bundle data = new Bundle();
            data.putParcelable("recording_item", song);
            fragment.setArguments(data);
            // show the player dialog through a new fragment transaction
            FragmentManager manager = ((FragmentActivity) adapter.context).getSupportFragmentManager();
            fragment.show(manager, "dialog_playback");
        } catch (Exception e) {
            Log.e("LOG_TAG", "exception", e);
        }
    }
}
