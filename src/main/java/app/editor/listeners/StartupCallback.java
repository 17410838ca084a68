package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.StartupActivity;

/**
 * StartupCallback - callback for StartupActivity
 */
public final class StartupCallback implements c.b.c.j.a_2 {
    /**
     * Keeps the startup activity for use by this callback.
     */
    public final StartupActivity activity;

    public StartupCallback(StartupActivity activity) {
        this.activity = activity;
    }
}
