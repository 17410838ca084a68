package app.editor.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;

public final class SongSelectorCancelListener implements DialogInterface.OnClickListener {
    public final SongSelector activity;

    public SongSelectorCancelListener(SongSelector activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Despite the class name, this button asks for permissions again and reloads the songs.
        activity.requestPermissionsAndLoad();
    }
}
