package app.editor.listeners;

import app.editor.listeners.callback.ActionCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MixActivity;

/**
 * Each call builds and executes a new LoadSongsTask with one empty-string argument.
 */
public final class MixLoadStarter implements ActionCallback {
    public final MixActivity activity;

    public MixLoadStarter(MixActivity mixActivity) {
        this.activity = mixActivity;
    }

    @Override // app.editor.listeners.callbacks.ActionCallback
    public final void onAction() {
        MixActivity mixActivity = this.activity;
        mixActivity.new LoadSongsTask().execute(new String[]{""});
    }
}
