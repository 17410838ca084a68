/*
 * Holds a reference to the dashboard activity for the listeners that need it, with no behaviour of
 * its own.
 */
package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

/**
 * DashboardContext - context wrapper for DashboardActivity listeners
 */
public final class DashboardContext {
    public final DashboardActivity activity;

    public DashboardContext(DashboardActivity activity) {
        this.activity = activity;
    }
}
