/*
 * Click handler that passes every click to CutActivity's onBackPressed, so the view behaves the
 * same as a back key press.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

public final class CutBackClickListener implements View.OnClickListener {

    public final CutActivity activity;

    public CutBackClickListener(CutActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {

        activity.onBackPressed();
    }
}
