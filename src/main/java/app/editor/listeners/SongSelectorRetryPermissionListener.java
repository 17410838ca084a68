package app.editor.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;

/**
 * The permission dialog's grant button: asks for the permissions again and loads the songs.
 */
public final class SongSelectorRetryPermissionListener implements DialogInterface.OnClickListener {
    public final SongSelector activity;

    public SongSelectorRetryPermissionListener(SongSelector activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored; every click that reaches this listener repeats the whole
        // request-and-load sequence.
        activity.requestPermissionsAndLoad();
    }
}
