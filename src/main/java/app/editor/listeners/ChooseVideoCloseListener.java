/*
 * Click handler that closes the video chooser screen by finishing the activity it was built with,
 * returning the user to the previous screen.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.ChooseVideoActivity;

public final class ChooseVideoCloseListener implements View.OnClickListener {
    public final ChooseVideoActivity activity;

    public ChooseVideoCloseListener(ChooseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
