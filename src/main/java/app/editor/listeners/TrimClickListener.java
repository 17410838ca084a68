package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

/**
 * Passes request code 2 to setRingtoneWithPermission; the activity decides what that code selects.
 */
public final class TrimClickListener implements View.OnClickListener {
    public final SongPreviewProActivity activity;

    public TrimClickListener(SongPreviewProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.setRingtoneWithPermission(2);
    }
}
