package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;

/**
 * Shared stateless callback; its method only reads a constant and does nothing else.
 */
public final class SplitCallback implements c.c.a.i {
        public static final SplitCallback INSTANCE = new SplitCallback();

        @Override // c.c.a.i
        public final void a(c.c.a.h_2 helper) {
            int i = SplitActivity.ZERO;
        }
    }
