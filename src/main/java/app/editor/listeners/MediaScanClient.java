/*
 * Carries the details of a file cut in CutActivity through a media scan. It stores the dialog,
 * title, output path, album, artist, bitrate and sample rate when constructed. When the scanner
 * reports completion, it posts a CutRunnable with those values and the scanned path to the UI
 * thread. The connection callback itself does nothing.
 */
package app.editor.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.dialogs.ThemedDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

/**
 * Media scanner connection client for CutActivity
 */
public class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    public final CutActivity activity;
    public final ThemedDialog model;
    public final String title;
    public final String outputPath;
    public final String album;
    public final String artist;
    public final String bitrate;
    public final String samplerate;

    public MediaScanClient(
            CutActivity activity,
            ThemedDialog model,
            String title,
            String outputPath,
            String album,
            String artist,
            String bitrate,
            String samplerate
    ) {
        this.activity = activity;
        this.model = model;
        this.title = title;
        this.outputPath = outputPath;
        this.album = album;
        this.artist = artist;
        this.bitrate = bitrate;
        this.samplerate = samplerate;
    }

    @Override
    public void onMediaScannerConnected() {
        // Nothing to do here
    }

    @Override
    public void onScanCompleted(final String path, final Uri uri) {
        final CutActivity activity = this.activity;
        final ThemedDialog model = this.model;
        final String title = this.title;
        final String outputPath = this.outputPath;
        final String album = this.album;
        final String artist = this.artist;
        final String bitrate = this.bitrate;
        final String samplerate = this.samplerate;
        // CutRunnable gets this client as its first argument and takes artist before album, the
        // reverse of this constructor's order, so keep the two in step when changing either
        // signature.
        activity.runOnUiThread(
                new CutRunnable(
                        this,
                        model,
                        path,
                        title,
                        outputPath,
                        artist,
                        album,
                        bitrate,
                        samplerate
                )
        );
    }
}
