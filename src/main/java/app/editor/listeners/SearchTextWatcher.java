/*
 * Filters the song selector's list as the search text changes. A song matches when the lowercased
 * query appears within its lowercased title, artist or album. Matches go into the selector's
 * filteredSongs list and the adapter is pointed at it; an empty query points the adapter back at
 * the full songs list. The adapter is notified after either branch, provided it exists.
 */
package app.editor.listeners;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

public class SearchTextWatcher implements TextWatcher {
    public final SongSelector selector;

    public SearchTextWatcher(SongSelector selector) {
        this.selector = selector;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void afterTextChanged(Editable s) {
        String query = s.toString().toLowerCase();
        // Cleared on every change so matches from an earlier query do not pile up. The same list
        // instance is refilled, so an adapter already showing it sees the new contents.
        selector.filteredSongs.clear();
        if (!query.isEmpty()) {
            if (selector.filteredSongs == null) {
                selector.filteredSongs = new ArrayList<>();
            }
            if (selector.songs != null) {
                for (int i = 0; i < selector.songs.size(); i++) {
                    SongModel song = selector.songs.get(i);
                    // Case is ignored on both sides, so typing "Ro" matches a title "Rock On".
                    if (song.getTitle().toLowerCase().contains(query) ||
                            song.getArtist().toLowerCase().contains(query) ||
                            song.getAlbum().toLowerCase().contains(query)) {

                        selector.filteredSongs.add(song);
                    }
                }
            }
            if (selector.adapter != null) {
                // The adapter shows the filtered list, which is empty when nothing matches.
                selector.adapter.songs = selector.filteredSongs;
            }
        } else {
            if (selector.adapter != null) {
                selector.adapter.songs = selector.songs;
            }
        }
        if (selector.adapter != null) {
            selector.adapter.notifyDataSetChanged();
        }
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
