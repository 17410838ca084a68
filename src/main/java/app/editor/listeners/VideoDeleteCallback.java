/*
 * Item action handler for the video chooser that asks the system to delete one video. It builds
 * the video's content URI in the primary external volume from its id. On API 30 and later, it
 * launches the system delete confirmation for result through the activity that owns the loading
 * task; on earlier versions it does nothing.
 */
package app.editor.listeners;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.ChooseVideoActivity;

import app.callbacks.ItemActionCallback;
import app.models.MediaItem;

import java.util.ArrayList;

public final class VideoDeleteCallback implements ItemActionCallback {
    public final ChooseVideoActivity.LoadVideosTask callback;

    public VideoDeleteCallback(ChooseVideoActivity.LoadVideosTask callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemAction(Object obj, int index) {
        ChooseVideoActivity.LoadVideosTask task = this.callback;
        MediaItem video = (MediaItem) obj;
        ArrayList<Uri> uris = new ArrayList<>();
        // "external_primary" is the MediaStore name for the primary shared storage volume.
        Uri contentUri = MediaStore.Video.Media.getContentUri("external_primary");
        long id = video.id;
        Uri uri = ContentUris.withAppendedId(contentUri, id);
        uris.add(uri);
        ChooseVideoActivity activity = task.activity;
        boolean isRPlus = Build.VERSION.SDK_INT >= 30;
        if (isRPlus) {
            ContentResolver cr = activity.getContentResolver();
            PendingIntent intentSender = MediaStore.createDeleteRequest(cr, uris);
            try {
                int requestCode = 765;
                // The outcome comes back to the activity's result handling under request code 765;
                // a failed launch is only logged.
                activity.startIntentSenderForResult(intentSender.getIntentSender(),
                        requestCode, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
