/*
 * Dialog button handler that makes the mix screen reload its songs for any button, because the
 * which argument is ignored.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MixActivity;

public final class LoadSongsClickListener implements android.content.DialogInterface.OnClickListener {

    public final MixActivity activity;

    public LoadSongsClickListener(MixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.loadSongs();
    }
}
