/*
 * Handles a finished tag edit for the second song list with the same steps RecordingSaveCallback
 * uses for the first: write the title, then rescan, with a fallback when that fails.
 */
package app.library.songlist;

import android.content.Context;

import app.callbacks.ProcessCallback;
import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.Objects;

/**
 * After the song's tags are edited, writes the file back and rescans it.
 */
public final class SongSaveCallback implements ProcessCallback {

    public final SongListAdapter2 host;
    public final Context context;

    public SongSaveCallback(SongListAdapter2 host, Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public final void onProcess(SongModel song, String title, String artist, String album, String bitrate,
                                String sampleRate, String format) {
        SongListAdapter2 host = this.host;
        Context context = this.context;
        Objects.requireNonNull(host);

        try {
            // Only the new title, the id and the path are passed on; the other edited values are
            // accepted but not used.
            AudioUtils.updateSongFile(context, title, song.id, song.getPath());
            host.scanFile(title, song.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            // If writing or rescanning throws, the write is tried once more and the list refreshes
            // through refreshCallback when it is set, skipping the rescan.
            try {
                AudioUtils.updateSongFile(context, title, song.id, song.getPath());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            if (host.refreshCallback != null) {
                host.refreshCallback.onRefresh();
            }
        }
    }
}
