package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MixActivity;

/**
 * Toolbar back on the mix screen, handled the same way as the system back.
 */
public final class MixBackClickListener implements View.OnClickListener {
    public final MixActivity activity;

    public MixBackClickListener(MixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any change to back behaviour belongs in MixActivity.onBackPressed, not here.
        activity.onBackPressed();
    }
}
