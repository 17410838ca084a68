/*
 * Clears the second track chosen on MixActivity. Every entry in selectedTracks with the same id as
 * the first secondTrack item is removed, then secondTrack is emptied and the hint text is reset.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MixActivity;

public final class MixClearClickListener implements View.OnClickListener{

    public final MixActivity activity;

    public MixClearClickListener(MixActivity mixActivity) {

        this.activity = mixActivity;
    }
    @Override
    public final void onClick(View view) {

        MixActivity mixActivity = this.activity;
        // With no second track there is nothing to clear, and the get(0) below depends on this
        // check.
        if (mixActivity.secondTrack.size() != 0) {

            for (int i = 0; i < mixActivity.selectedTracks.size(); i++) {

                // After remove(i) the next item moves into index i, so i steps back to check it.
                if (mixActivity.secondTrack.get(0).id == mixActivity.selectedTracks.get(i).id) {

                    mixActivity.selectedTracks.remove(i--);
                }
            }
            mixActivity.secondTrack.clear();

            mixActivity.binding.hintText.setText(null);
        }
    }
}
