/*
 * When run, reads the adapter's refreshCallback at that moment and calls it; if none is set,
 * nothing happens.
 */
package app.library.songlist;

import app.callbacks.RefreshCallback;

public final class RefreshRunnable implements Runnable {
    public final SongListAdapter2 adapter;

    public RefreshRunnable(SongListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        RefreshCallback callback = adapter.refreshCallback;
        if (callback != null) {
            callback.onRefresh();
        }
    }
}
