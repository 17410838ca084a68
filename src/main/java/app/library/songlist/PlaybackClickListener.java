package app.library.songlist;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.fragments.RecordingPlayerFragment;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Opens the recording player as a dialog fragment, passing the song as a parcelable.
 */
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
        try {
            new RecordingPlayerFragment();
            RecordingPlayerFragment fragment = new RecordingPlayerFragment();
            Bundle data = new Bundle();
            // The player fragment reads the song under this key.
            data.putParcelable("recording_item", song);
            fragment.t0(data);
            // show the player dialog through a new fragment transaction
            FragmentManager manager = ((b.n.c.n) adapter.context).q();
            b.n.c.a_2 transaction = new b.n.c.a_2(manager);
            // These flags are set before the transaction is committed, so the fragment attaches as
            // a dialog that is shown once.
            fragment.k0 = false;
            fragment.l0 = true;
            transaction.d(0, fragment, "dialog_playback", 1);
            fragment.j0 = false;
            fragment.f0 = transaction.g();
        } catch (Exception e) {
            // Any failure is only logged; the options sheet has already been dismissed.
            Log.e("LOG_TAG", "exception", e);
        }
    }
}
