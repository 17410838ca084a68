/*
 * Whenever the dialog it is attached to is dismissed, for any reason, the video-to-audio screen
 * goes back as if the back key were pressed.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class DismissBackListener implements DialogInterface.OnDismissListener {
    public final VideoToAudioActivity activity;

    public DismissBackListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.onBackPressed();
    }
}
