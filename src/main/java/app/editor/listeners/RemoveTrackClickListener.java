package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MixActivity;

/**
 * Clears the first track slot and drops it from the selection.
 */
public final class RemoveTrackClickListener implements android.view.View.OnClickListener {
    public final MixActivity activity;

    public RemoveTrackClickListener(MixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        MixActivity a = this.activity;
        if (a.firstTrack.size() != 0) {
            // After a removal, the next element shifts into index i, so i steps back to check it.
            for (int i = 0; i < a.selectedTracks.size(); i++) {
                if (a.firstTrack.get(0).id == a.selectedTracks.get(i).id) {
                    a.selectedTracks.remove(i--);
                }
            }
            // Cleared after the loop because the loop reads firstTrack.get(0).
            a.firstTrack.clear();
            a.binding.titleText.setText("");
        }
    }
}
