/*
 * Filters the mix screen's song list as the user types a search query. Each edit rebuilds the
 * activity's pickedTracks list from songs by case-insensitive substring match on title, album or
 * artist. It then points the adapter at that list, or back at the full songs list when the query
 * is empty, and tells the adapter to redraw.
 */
package app.editor.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MixActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import app.library.songlist.SongListAdapter2;

import java.util.ArrayList;

public class MixSearchTextWatcher implements TextWatcher {
    public final MixActivity activity;

    public MixSearchTextWatcher(MixActivity mixActivity) {
        this.activity = mixActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both sides are lowercased, so "Rock" matches a title "rock anthem" or an artist "The
        // Rockers".
        String string = editable.toString().toLowerCase();
        // The list is cleared on every edit so matches from the previous query never linger.
        this.activity.pickedTracks.clear();
        if (!string.isEmpty()) {
            MixActivity mixActivity = this.activity;
            if (mixActivity.pickedTracks == null) {
                mixActivity.pickedTracks = new ArrayList<>();
            }
            if (mixActivity.songs != null) {
                for (int i2 = 0; i2 < mixActivity.songs.size(); i2++) {
                    SongModel songModel = mixActivity.songs.get(i2);
                    if (songModel.getTitle().toLowerCase().contains(string) || songModel.getAlbum().toLowerCase().contains(string) || songModel.getArtist().toLowerCase().contains(string)) {
                        mixActivity.pickedTracks.add(songModel);
                    }
                }
            }
            SongListAdapter2 adapter = mixActivity.adapter;
            if (adapter != null) {
                // The adapter shows the matches, which is none when nothing matches.
                adapter.songs = mixActivity.pickedTracks;
            }
        } else {
            MixActivity mixActivity = this.activity;
            SongListAdapter2 adapter = mixActivity.adapter;
            if (adapter != null) {
                adapter.songs = mixActivity.songs;
            }
        }
        // This runs for both branches, after the adapter's songs reference has been swapped, so
        // the list redraws from whichever list was chosen.
        RecyclerView.Adapter<?> listAdapter = this.activity.adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the final text matters, so the two other TextWatcher hooks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence cs, int i2, int i3, int i4) {
    }

    @Override
    public void onTextChanged(CharSequence cs, int i2, int i3, int i4) {
    }
}
