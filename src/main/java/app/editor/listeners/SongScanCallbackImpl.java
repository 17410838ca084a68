package app.editor.listeners;

import app.editor.listeners.callback.ActionCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;

/**
 * On start, reloads the song list with a new SongSelectorHelper given one empty string argument.
 */
public final class SongScanCallbackImpl implements ActionCallback {

    public final SongSelector songSelector;

    public SongScanCallbackImpl(SongSelector songSelector) {
        this.songSelector = songSelector;
    }

    @Override
    public final void onAction() {
        SongSelector songSelector = this.songSelector;
        songSelector.new SongSelectorHelper().execute(new String[]{""});

    }
}
