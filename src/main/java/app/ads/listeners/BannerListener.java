package app.ads.listeners;

import c.e.b.b.a.a_2;
import c.e.b.b.a.l;

import app.editor.listeners.callback.ActionCallback;

import common.ads.AdHolder;

/**
 * Clears the field AdHolder.beforeCommandAd, which AppOpenLoader and AppOpenListener also write.
 */
public class BannerListener extends l {
    public final ActionCallback callback;

    public BannerListener(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        AdHolder.beforeCommandAd = null;
        // The callback is told only after the field is cleared, so it sees it empty.
        callback.onAction();
    }

    @Override
    public void b(a_2 error) {
        AdHolder.beforeCommandAd = null;
        callback.onAction();
    }

    @Override
    public void c() {
        // This path clears the field but does not call onAction.
        AdHolder.beforeCommandAd = null;
    }
}
