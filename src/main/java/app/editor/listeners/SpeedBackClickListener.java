/*
 * Leaves the speed screen through onBackPressed, so this button follows the same path as the
 * system back key.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

public final class SpeedBackClickListener implements View.OnClickListener {
    public final SpeedActivity activity;

    public SpeedBackClickListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
