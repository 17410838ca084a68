package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VolumeActivity;

/**
 * Back button on the volume screen behaves like the system back key.
 */
public final class VolumeBackClickListener implements View.OnClickListener {
    public final VolumeActivity activity;

    public VolumeBackClickListener(VolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The toolbar arrow and the back key share one path, so any back handling in the activity
        // covers both.
        activity.onBackPressed();
    }
}
