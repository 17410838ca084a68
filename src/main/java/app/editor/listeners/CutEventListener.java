package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

/**
 * Shared stateless listener whose callback does nothing with the statistics.
 */
public final class CutEventListener implements c.c.a.i {
    public static final CutEventListener instance = new CutEventListener();

    @Override
    public final void a(c.c.a.h_2 statistics) {
        int ignored = CutActivity.ZERO_VALUE;
    }
}
