/*
 * Shares the previewed song through the system share sheet. The file at songModel's path is sent
 * as an audio stream, using a content URI from FileProvider.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

import java.io.File;
import java.util.Objects;

public final class ShareAudioClickListener implements View.OnClickListener {
    public final SongPreviewProActivity activity;

    public ShareAudioClickListener(SongPreviewProActivity songPreviewProActivity) {
        this.activity = songPreviewProActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SongPreviewProActivity songPreviewProActivity = this.activity;
        Objects.requireNonNull(songPreviewProActivity);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("audio/*");
        File file = new File(songPreviewProActivity.songModel.getPath());
        // The authority is the package name plus ".fileprovider" and must match a provider
        // declared in the manifest; otherwise getUriForFile throws IllegalArgumentException.
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(songPreviewProActivity,
                songPreviewProActivity.getApplicationContext().getPackageName() + ".fileprovider", file));
        // Grants the receiving app read access to the content URI; without it, the target cannot
        // open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        songPreviewProActivity.startActivity(Intent.createChooser(intent, songPreviewProActivity.getResources().getString(R.string.share_audio)));
    }
}
