/*
 * Click handler for the split screen's back control; it calls onBackPressed, so the button acts
 * like the system back action.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;

public final class SplitBackClickListener implements View.OnClickListener {
    public final SplitActivity activity;

    public SplitBackClickListener(SplitActivity splitActivity) {
        this.activity = splitActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
