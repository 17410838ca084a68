/*
 * Carries out a confirmed video deletion for RecordingListAdapter. From Android 11 it passes the
 * video and its position to the adapter's itemRemover. Before that, it deletes the file itself,
 * deletes the matching MediaStore video row found by path, and rescans that path. It then either
 * removes the list entry and refreshes, or shows a warning. The confirmation dialog is dismissed
 * in both outcomes of that older path.
 */
package app.library.songlist;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.editor.listeners.callback.ActionCallback;
import app.dialogs.ConfirmationDialog;
import app.models.MediaItem;
import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.io.File;

public final class VideoDeleteCallback implements ActionCallback {
    public final RecordingListAdapter adapter;
    public final MediaItem video;
    public final int position;
    public final ConfirmationDialog dialog;

    public VideoDeleteCallback(RecordingListAdapter adapter, MediaItem video, int position, ConfirmationDialog dialog) {
        this.adapter = adapter;
        this.video = video;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adapter.itemRemover.onItemAction(video, position);
        } else {
            Context context = adapter.context;
            File file = new File(video.path);
            // The boolean result is not used; success is judged later only by how many MediaStore
            // rows were deleted.
            file.delete();
            String absolutePath = file.getAbsolutePath();
            String[] projection = {"_id"};
            String[] selectionArgs = new String[1];
            int deletedRows = 0;
            selectionArgs[0] = absolutePath;
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            ContentResolver resolver = context.getContentResolver();
            // look up the MediaStore row of the deleted file by its path
            Cursor cursor = resolver.query(uri, projection, "_data = ?", selectionArgs, null);
            if (cursor != null) {
                // Only the first matching row is deleted.
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    try {
                        deletedRows = resolver.delete(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id),
                                null, null);
                    } catch (Exception e) {
                        // a refused delete counts as no row deleted, so the cursor is closed and the warning shows
                        e.printStackTrace();
                    }
                    // The path is rescanned after the delete attempt, with no completion listener.
                    AudioUtils.scanFile(context, absolutePath, null);
                }
                cursor.close();
            }
            // deletedRows stays 0 when the cursor is null, no row matches the path, or the delete
            // threw, so each of those cases ends in the warning.
            if (deletedRows == 1) {
                // Removal relies on position still indexing this video in adapter.recordings.
                adapter.recordings.remove(position);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            } else {
                dialog.dismiss();
                AudioUtils.showMessage(context, context.getResources().getString(R.string.wrong_warning), null);
            }
        }
    }
}
