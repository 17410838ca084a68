package app.callbacks;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Receives the song picked from a list and its row.
 */
public interface ClickCallback {
    /**
     * song and position come from the same row of the list.
     */
    void onTrackPicked(SongModel song, int position);
}
