/*
 * Click handler on the mixing preview's back control that behaves the same as the system back
 * button, via onBackPressed.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;

public final class PreviewBackListener implements View.OnClickListener {

    public final PreviewMixing activity;

    public PreviewBackListener(PreviewMixing activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
