package app.editor.listeners;

import android.view.View;

import app.dialogs.SaveAudioDialog;
import app.settings.AudioUtils;
import app.settings.EditorTool;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class MuteClickListener implements View.OnClickListener {
    public final MuteActivity activity;

    public MuteClickListener(MuteActivity muteActivity) {
        this.activity = muteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MuteActivity muteActivity = this.activity;
        // Span in ms is right minus left. For example, a selection from 30000 to 90000 gives 60000.
        int intValue = muteActivity.binding.rangeProgressBar.getSelectedLeftValue().intValue();
        int intValue2 = muteActivity.binding.rangeProgressBar.getSelectedRightValue().intValue() - intValue;
        muteActivity.pausePlayback();
        // A span equal to the whole song is refused with a warning. For example, for a song of
        // 185400 ms, selecting 0 to 185400 is blocked. Pause happens on both paths.
        if (intValue2 != muteActivity.song.duration) {
            SaveAudioDialog saveAudioDialog = new SaveAudioDialog(muteActivity);
            saveAudioDialog.song = muteActivity.song;
            saveAudioDialog.mode = EditorTool.MUTE;
            saveAudioDialog.callback = new MuteProcessListener(muteActivity);
            saveAudioDialog.show();
            return;
        }
        AudioUtils.showMessage(muteActivity, muteActivity.getResources().getString(R.string.warning_mute_1), null);
    }
}
