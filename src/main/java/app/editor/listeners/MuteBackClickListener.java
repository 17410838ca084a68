/*
 * Back button on the mute screen. It goes through onBackPressed, so the activity's own back
 * handling runs rather than a direct finish.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;

public final class MuteBackClickListener
        implements View.OnClickListener {
    public final MuteActivity activity;

    public MuteBackClickListener(MuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
