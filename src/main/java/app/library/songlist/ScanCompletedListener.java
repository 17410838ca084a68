/*
 * Carries a finished media scan back to the UI thread by posting an AdapterRefreshTask through the
 * adapter's context, which must be an AppCompatActivity for the cast to work.
 */
package app.library.songlist;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final SongListAdapter adapter;

    public ScanCompletedListener(SongListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        ((AppCompatActivity) adapter.context).runOnUiThread(new AdapterRefreshTask(adapter));
    }
}
