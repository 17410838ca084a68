/*
 * Reloads the video list when the sort dialog reports an action, by running a fresh
 * LoadVideosTask.
 */
package app.editor.listeners;

import app.editor.listeners.callback.ActionCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.ChooseVideoActivity;

public final class ChooseVideoActionCallback implements ActionCallback {
    public final ChooseVideoActivity activity;

    public ChooseVideoActionCallback(ChooseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        ChooseVideoActivity activity = this.activity;
        // LoadVideosTask is an inner class, so it is created through the activity instance.
        activity.new LoadVideosTask().execute("");
    }
}
