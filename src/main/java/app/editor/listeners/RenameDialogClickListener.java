/*
 * Opens the save dialog for a video-to-audio conversion, suggesting a name made from the video's
 * name and passing the result to VideoConvertListener.
 */
package app.editor.listeners;

import android.view.View;

import app.dialogs.SaveAudioDialog;
import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class RenameDialogClickListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public RenameDialogClickListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoToAudioActivity a = this.activity;
        String cleanName = AudioUtils.getSafeName(a.videoModel.name, "");
        SaveAudioDialog dialog = new SaveAudioDialog(a);
        // No song is set here, unlike the cut and merge save dialogs; only the default name is
        // filled in.
        dialog.defaultName = cleanName;
        dialog.callback = new VideoConvertListener(a);
        dialog.show();
    }
}
