package app.callbacks;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Receives the song and the output settings the save dialog collected.
 */
public interface ProcessCallback {
    /**
     * Bitrate, sample rate and format arrive as text; implementers parse them.
     */
    void onProcess(SongModel song, String title, String artist, String album, String bitrate, String sampleRate, String format);
}
