/*
 * Dialog dismiss handler on the video-to-audio screen that runs the activity's back handling
 * whenever the dialog closes, as the speed screen's handler does.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class VideoToAudioDismissListener implements DialogInterface.OnDismissListener {
    public final VideoToAudioActivity activity;

    public VideoToAudioDismissListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.onBackPressed();
    }
}
