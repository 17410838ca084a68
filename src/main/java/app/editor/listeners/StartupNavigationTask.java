/*
 * Runnable that leaves the startup screen for the dashboard. It starts DashboardActivity and then
 * finishes the startup activity, so back on the dashboard does not return to startup.
 */
package app.editor.listeners;

import android.content.Intent;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.StartupActivity;

import java.util.Objects;

public final class StartupNavigationTask implements Runnable {
    public final StartupActivity activity;

    public StartupNavigationTask(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StartupActivity startupActivity = this.activity;
        Objects.requireNonNull(startupActivity);
        startupActivity.startActivity(new Intent(startupActivity, DashboardActivity.class));
        startupActivity.finish();
    }
}
