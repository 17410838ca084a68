/*
 * Click handler for the command screen's back control; it calls onBackPressed, so it follows
 * whatever that screen does on a system back.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;

public final class PerformCommandBackClickListener implements View.OnClickListener {
    public final PerformCommand activity;

    public PerformCommandBackClickListener(PerformCommand performCommand) {
        this.activity = performCommand;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
