/*
 * Handles the mix screen's next button: it checks that both track slots hold a song and starts the
 * mix preview with those two songs as a list.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MixActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

/**
 * Opens the mix preview with the first and the second track under "MixerList", or asks for two
 * tracks while a slot is empty.
 */
public final class MixNextClickListener implements View.OnClickListener {
    public final MixActivity activity;

    public MixNextClickListener(MixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MixActivity activity = this.activity;
        // If either slot is empty, the error message shows and nothing starts.
        if (activity.firstTrack.isEmpty() || activity.secondTrack.isEmpty()) {
            AudioUtils.showMessage(activity, activity.getResources().getString(R.string.maximum_track_error_mix), null);
            return;
        }
        // Only the first song of each slot is sent, the first track at index 0 and the second at
        // index 1; SongModel goes into the intent as a parcelable list.
        ArrayList<SongModel> mixerList = new ArrayList<>();
        mixerList.add(activity.firstTrack.get(0));
        mixerList.add(activity.secondTrack.get(0));
        activity.startActivity(new Intent(activity, PreviewMixing.class).putParcelableArrayListExtra("MixerList", mixerList));
    }
}
