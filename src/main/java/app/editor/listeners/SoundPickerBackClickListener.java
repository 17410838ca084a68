package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

/**
 * The file browser's toolbar back: up one folder, or cancel at the start folder.
 */
public final class SoundPickerBackClickListener implements View.OnClickListener {
    public final SoundPickerActivity activity;

    public SoundPickerBackClickListener(SoundPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Going through onBackPressed gives the toolbar arrow and the system back key one shared
        // folder-up or cancel path.
        activity.onBackPressed();
    }
}
