package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.OmitActivity;

/**
 * Back button of the omit screen; behaves like the system back press.
 */
public final class OmitBackClickListener implements View.OnClickListener {
    public final OmitActivity activity;

    public OmitBackClickListener(OmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any change to back behaviour belongs in OmitActivity.onBackPressed, not here.
        activity.onBackPressed();
    }
}
