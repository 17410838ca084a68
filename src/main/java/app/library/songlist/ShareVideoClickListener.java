/*
 * Shares one video file through the system share chooser after closing the action dialog. The path
 * becomes a URI (a plain file URI before API 24, a FileProvider content URI from then on), which
 * is attached as the SEND stream.
 */
package app.library.songlist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import app.models.MediaItem;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.io.File;
import java.util.Objects;

public final class ShareVideoClickListener implements View.OnClickListener {
    public final RecordingListAdapter host;
    public final Dialog dialog;
    public final MediaItem videoModel;

    public ShareVideoClickListener(RecordingListAdapter host, Dialog dialog, MediaItem videoModel) {
        this.host = host;
        this.dialog = dialog;
        this.videoModel = videoModel;
    }

    @Override
    public final void onClick(View view) {
        RecordingListAdapter host = this.host;
        Dialog dialog = this.dialog;
        MediaItem videoModel = this.videoModel;
        Objects.requireNonNull(host);
        dialog.dismiss();

        Context context = host.context;
        String path = videoModel.path;
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT < 24) {
                uri = Uri.fromFile(new File(path));
            } else {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
            }

            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", uri);
            // MIME type matching is case-sensitive
            intent.setType("video/*");
            // Lets the receiving app read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
        } catch (Exception e) {
            // Any failure, including a path outside the provider's roots, is only printed and no
            // share sheet appears.
            e.printStackTrace();
        }
    }
}
