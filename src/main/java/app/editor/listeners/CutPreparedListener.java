/*
 * Starts playback once the cut screen's media player is prepared, then posts the activity's
 * progress updater on the range bar after 1 ms, so progress updates begin right after playback
 * starts.
 */
package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

public final class CutPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
    public final CutActivity activity;

    public CutPreparedListener(CutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(android.media.MediaPlayer mp) {
        CutActivity cutActivity = this.activity;
        mp.start();
        cutActivity.binding.rangeProgressBar.postDelayed(cutActivity.progressUpdater, 1L);
    }
}
