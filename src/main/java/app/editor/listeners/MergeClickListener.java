/*
 * Starts a merge from the join screen. With at least two tracks it opens the save dialog in merge
 * mode; otherwise it shows an error message.
 */
package app.editor.listeners;

import android.view.View;

import app.dialogs.SaveAudioDialog;
import app.settings.AudioUtils;
import app.settings.EditorTool;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.JoinActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

public final class MergeClickListener implements View.OnClickListener {
    public final JoinActivity activity;

    public MergeClickListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        JoinActivity activity = this.activity;
        if (activity.songAdapter.songs.size() > 1) {
            // The adapter's own list is cast and passed on without a copy, so the callback works
            // on the same instance that the adapter holds.
            ArrayList<SongModel> songsToMerge = (ArrayList<SongModel>) activity.songAdapter.songs;
            SaveAudioDialog dialog = new SaveAudioDialog(activity);
            // The last track in the list fills in the dialog's song details; with three tracks
            // that is index 2.
            dialog.song = songsToMerge.get(songsToMerge.size() - 1);
            dialog.mode = EditorTool.MERGE;
            dialog.callback = new JoinSongsCallback(activity, songsToMerge);
            dialog.show();
        } else {
            // Lists with zero or one track land here.
            AudioUtils.showMessage(activity, activity.getResources().getString(R.string.minimun_track_error_merge), null);
        }
    }
}
