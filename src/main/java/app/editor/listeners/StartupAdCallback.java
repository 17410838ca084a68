package app.editor.listeners;

import c.e.b.b.a.a_2;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.StartupActivity;

/**
 * The start-up ad's full-screen content callback: once the ad closes or fails to show, start-up goes
 * on.
 */
public class StartupAdCallback extends c.e.b.b.a.l {
    public final StartupActivity activity;

    /**
     * The activity is held for as long as the ad is, so both callbacks can still reach
     * requestConfig after it closes.
     */
    public StartupAdCallback(StartupActivity activity) {
        this.activity = activity;
    }

    /**
     * b receives an error and a receives nothing, yet both carry startup on through requestConfig.
     * c does nothing.
     */
    @Override
    public void b(a_2 loadAdError) {
        StartupActivity startupActivity = activity;
        startupActivity.requestConfig();
    }

    @Override
    public void a() {
        StartupActivity startupActivity = activity;
        startupActivity.requestConfig();
    }

    @Override
    public void c() {
    }
}
