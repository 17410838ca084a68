package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;

/**
 * Cancel button of the mix preview; goes through onBackPressed so the activity's own back handling
 * applies.
 */
public final class PreviewCancelClickListener
        implements View.OnClickListener {
    public final PreviewMixing activity;

    public PreviewCancelClickListener(PreviewMixing activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any change to cancel behaviour belongs in PreviewMixing.onBackPressed, not here.
        activity.onBackPressed();
    }
}
