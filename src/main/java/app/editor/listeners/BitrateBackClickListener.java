/*
 * Click handler for the bitrate screen's back control; it calls onBackPressed, so the button acts
 * like the system back action.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.BitrateActivity;

public final class BitrateBackClickListener implements View.OnClickListener {
    public final BitrateActivity activity;

    public BitrateBackClickListener(BitrateActivity bitrateActivity) {
        this.activity = bitrateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
