/*
 * Opens the preview screen for the written output and closes the command screen. It rebuilds a
 * SongModel from the uri stored in the process model and picks the ad-supported preview or the pro
 * preview depending on whether ads are allowed. It then passes the song under EXTRA_SONG and
 * finishes PerformCommand. CommandResultCallback posts it to the UI thread after a successful run
 * on API 30 and up.
 */
package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;

import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.helpers.SongListHelper;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.io.Serializable;

public final class OpenSongPreviewRunnable implements Runnable {

    public final PerformCommand activity;

    public OpenSongPreviewRunnable(PerformCommand activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PerformCommand perform7 = this.activity;
        SongModel song = SongListHelper.fromUri(
                perform7,
                Uri.parse(perform7
                        .processModel.uri));
        Intent intent;
        if (AudioUtils.isAdAllowed(perform7)) {
            intent = new Intent(
                    perform7, SongPreviewActivity.class);
        } else {
            intent = new Intent(
                    perform7, SongPreviewProActivity.class);
        }

        // The song is cast to Serializable, so SongModel must be serializable or this cast throws.
        intent.putExtra(AudioUtils.EXTRA_SONG,
                (Serializable) song);
        // finish is called after startActivity, so the command screen leaves the back stack once
        // the preview has been launched.
        perform7.startActivity(intent);
        perform7.finish();
    }
}
