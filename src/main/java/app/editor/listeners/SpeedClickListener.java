/*
 * Save button on the speed screen. It captures the current speed and pitch, pauses playback, then
 * opens a SaveAudioDialog in SPEED mode whose SpeedSaveCallback carries those values.
 */
package app.editor.listeners;

import android.view.View;

import app.dialogs.SaveAudioDialog;
import app.settings.EditorTool;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

public final class SpeedClickListener
        implements View.OnClickListener {
    public final SpeedActivity activity;

    public SpeedClickListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SpeedActivity activity = this.activity;
        // Speed and pitch are copied into locals and handed to the callback as fixed values, so
        // later changes on the screen do not reach it.
        float speed = activity.playbackSpeed;
        float pitch = activity.playbackPitch;
        activity.pausePlayer();
        SaveAudioDialog dialog = new SaveAudioDialog(activity);
        dialog.song = activity.song;
        dialog.mode = EditorTool.SPEED;
        dialog.callback = new SpeedSaveCallback(activity, speed, pitch);
        dialog.show();
    }
}
