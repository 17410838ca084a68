/*
 * Filters the choose-video list by title as the search text changes. Each edit rebuilds
 * filteredVideos from the full videos list, then points the adapter at the filtered or the full
 * list and refreshes it. Only afterTextChanged does any work.
 */
package app.editor.listeners;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import app.models.MediaItem;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.ChooseVideoActivity;

import java.util.ArrayList;

/**
 * Filter TextWatcher for video search
 */
public class FilterTextWatcher implements TextWatcher {
    public final ChooseVideoActivity activity;

    public FilterTextWatcher(ChooseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not used
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Not used
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void afterTextChanged(Editable s) {
        String string = s.toString();
        // Clearing first gives each query a fresh result, so matches from the previous text never
        // pile up.
        activity.filteredVideos.clear();
        if (!string.isEmpty()) {
            if (activity.filteredVideos == null) {
                activity.filteredVideos = new ArrayList<>();
            }

            if (activity.videos != null) {
                for (int i = 0; i < activity.videos.size(); i++) {
                    MediaItem mediaItem = activity.videos.get(i);
                    // The match is a case-insensitive substring test, so the query cat matches the
                    // title My Cat Video.
                    if (mediaItem.title.toLowerCase().contains(string.toLowerCase())) {
                        activity.filteredVideos.add(mediaItem);
                    }
                }
            }
            if (activity.videoAdapter != null) {
                activity.videoAdapter.setItems(activity.filteredVideos);
            }
        } else {
            // An empty query shows the full list again rather than an empty one.
            if (activity.videoAdapter != null) {
                activity.videoAdapter.setItems(activity.videos);
            }
        }

        if (activity.videoAdapter != null) {
            // The whole list may have changed, so every row is redrawn.
            activity.videoAdapter.notifyDataSetChanged();
        }
    }
}
