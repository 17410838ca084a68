package app.library.songlist;

/**
 * Posted to the UI thread after a scan; does nothing when no refresh callback is set.
 */
public final class AdapterRefreshTask implements Runnable {
    public final SongListAdapter adapter;

    public AdapterRefreshTask(SongListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if(adapter.refreshCallback != null)
            adapter.refreshCallback.onRefresh();
    }
}
