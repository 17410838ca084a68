/*
 * Starts the video-to-audio screen for a chosen video, or shows the wrong-warning message instead.
 * The adapter's section listener is taken to be the ChooseVideoActivity that hosts the list, and
 * the video goes to VideoToAudioActivity as the "_video_model" extra.
 */
package app.library.songlist;

import android.content.Intent;
import android.view.View;

import app.models.MediaItem;
import app.settings.AudioUtils;

import common.helpers.CommandSteps;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.ChooseVideoActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

import java.util.Objects;

public final class VideoToAudioClickListener implements View.OnClickListener {
    public final RecordingListAdapter host;
    public final MediaItem videoModel;
    public final int position;

    public VideoToAudioClickListener(RecordingListAdapter host, MediaItem videoModel, int position) {
        this.host = host;
        this.videoModel = videoModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RecordingListAdapter host = this.host;
        MediaItem videoModel = this.videoModel;
        // The cast throws ClassCastException if the adapter's section listener is any other type,
        // and requireNonNull then rejects a null one.
        ChooseVideoActivity activity = (ChooseVideoActivity) host.sectionListener;
        Objects.requireNonNull(activity);

        try {
            if (videoModel == null) {
                AudioUtils.showMessage(activity, "" + activity.getResources().getString(R.string.wrong_warning), null);
            } else if (videoModel.id == 0 || videoModel.path == null) {
                AudioUtils.showMessage(activity, "" + activity.getResources().getString(R.string.wrong_warning), null);
            } else {
                Intent intent = new Intent(activity, VideoToAudioActivity.class);
                intent.putExtra("_video_model", videoModel);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            // Any exception while checking or starting the activity, such as an undeclared
            // activity, ends in the same warning.
            AudioUtils.showMessage(activity,
                    CommandSteps.newStringBuilder("").append(activity.getResources().getString(R.string.wrong_warning)).toString(), null);
        }
    }
}
