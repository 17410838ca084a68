package app.ads.listeners;

import c.e.b.b.a.a_2;
import c.e.b.b.a.l;

import app.editor.listeners.callback.ActionCallback;

/**
 * Clears the field b_4, which AppOpenLoader and AppOpenListener also write.
 */
public class BannerListener extends l {
    public final ActionCallback callback;

    public BannerListener(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        c.e.b.c.a_2.b_4 = null;
        // The callback is told only after the field is cleared, so it sees it empty.
        callback.onAction();
    }

    @Override
    public void b(a_2 error) {
        c.e.b.c.a_2.b_4 = null;
        callback.onAction();
    }

    @Override
    public void c() {
        // This path clears the field but does not call onAction.
        c.e.b.c.a_2.b_4 = null;
    }
}
