package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

import java.io.File;

public final class ShareAudioListener implements View.OnClickListener {
    public final SongPreviewActivity activity;

    public ShareAudioListener(SongPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SongPreviewActivity activity = this.activity;
        Intent mIntent = new Intent(Intent.ACTION_SEND);
        mIntent.setType("audio/*");

        File mFile = new File(activity.songModel.getPath());
        // The authority is the package name plus ".fileprovider" and must match a provider
        // declared in the manifest whose paths cover this file; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri mPhotoURI = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".fileprovider", mFile);
        mIntent.putExtra(Intent.EXTRA_STREAM, mPhotoURI);
        // Without this flag the chosen app could not open the content URI.
        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(mIntent, activity.getResources().getString(R.string.share_audio)));
    }
}
