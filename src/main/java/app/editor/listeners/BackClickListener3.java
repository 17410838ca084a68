package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;

/**
 * Back button for the mix preview; goes through onBackPressed so the activity's own back handling
 * applies.
 */
public final class BackClickListener3
        implements View.OnClickListener {
    public final PreviewMixing activity;

    public BackClickListener3(PreviewMixing activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PreviewMixing activity = this.activity;
        activity.onBackPressed();
    }
}
