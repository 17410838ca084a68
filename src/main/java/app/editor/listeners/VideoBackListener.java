/*
 * Back button handler for the video-to-audio screen that sends the click through the activity's
 * onBackPressed, the same path as the system back key.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class VideoBackListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public VideoBackListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
