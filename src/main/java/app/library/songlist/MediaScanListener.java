/*
 * When a media scan finishes, posts a RefreshRunnable to the UI thread, because scan callbacks
 * arrive on a background thread; the adapter's context must be an AppCompatActivity.
 */
package app.library.songlist;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final SongListAdapter2 adapter;

    public MediaScanListener(SongListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        ((AppCompatActivity) adapter.context).runOnUiThread(new RefreshRunnable(adapter));
    }
}
