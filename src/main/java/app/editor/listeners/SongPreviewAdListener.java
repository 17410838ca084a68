package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

/**
 * Holds the preview activity for an ad callback; no callback methods are shown.
 */
public final class SongPreviewAdListener implements c.e.b.b.a.c0.b_2.c_2 {
    public final SongPreviewActivity activity;

    public SongPreviewAdListener(SongPreviewActivity activity) {
        this.activity = activity;
    }
}
