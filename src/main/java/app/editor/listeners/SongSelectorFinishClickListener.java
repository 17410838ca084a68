/*
 * Closes the song selector directly with finish rather than going through onBackPressed when the
 * attached view is tapped.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;

public final class SongSelectorFinishClickListener implements View.OnClickListener {
    public final SongSelector activity;

    public SongSelectorFinishClickListener(SongSelector activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
