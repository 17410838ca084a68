package app.library.songlist;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import app.models.MediaItem;

import java.io.File;

public final class PlayVideoClickListener implements View.OnClickListener {
    public final RecordingListAdapter adapter;
    public final Dialog dialog;
    public final MediaItem video;

    public PlayVideoClickListener(RecordingListAdapter adapter, Dialog dialog, MediaItem video) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        try {
            // Before Android 7.0 a plain file Uri is used; from 7.0 on, the authority packageName
            // + ".fileprovider" must match a provider the app declares.
            Uri uri = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(new File(video.path))
                    : FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".fileprovider", new File(video.path));
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            adapter.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
