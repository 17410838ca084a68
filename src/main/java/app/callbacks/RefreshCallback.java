package app.callbacks;

/**
 * Asked to reload a list after its files changed.
 */
public interface RefreshCallback {
    void onRefresh();
}
