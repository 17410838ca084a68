package app.editor.listeners;

import c.e.b.b.a.a_2;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.StartupActivity;

public class StartupCallback2 extends c.e.b.b.a.l {
    public final StartupActivity activity;

    public StartupCallback2(StartupActivity activity) {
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
