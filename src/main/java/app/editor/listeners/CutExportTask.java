package app.editor.listeners;

import android.net.Uri;

import com.arthenica.ffmpegkit.FFmpegKit;

import app.dialogs.ThemedDialog;
import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

import java.util.Objects;

/**
 * Runs the prepared cut command; success or failure is reported through the callbacks and the
 * details it carries.
 */
public final class CutExportTask implements Runnable {

    public final String album;
    public final String artist;
    public final String bitrate;
    public final CutActivity activity;
    public final CmdModel cmdModel;
    public final ThemedDialog dialog;
    public final String duration;
    public final String outputName;
    public final String sampleRate;
    public final String title;
    public final Uri uri;

    public CutExportTask(CutActivity cutActivity, CmdModel cmdModel, ThemedDialog themedDialog, Uri uri, String outputName, String album, String artist, String bitrate, String sampleRate, String title, String duration) {
        this.activity = cutActivity;
        this.cmdModel = cmdModel;
        this.dialog = themedDialog;
        this.uri = uri;
        this.outputName = outputName;
        this.album = album;
        this.artist = artist;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.title = title;
        this.duration = duration;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CutActivity cutActivity = this.activity;
        CmdModel cmdModel = this.cmdModel;
        ThemedDialog themedDialog = this.dialog;
        Uri uri = this.uri;
        String outputName = this.outputName;
        String album = this.album;
        String artist = this.artist;
        String bitrate = this.bitrate;
        String sampleRate = this.sampleRate;
        String title = this.title;
        String duration = this.duration;
        // Fails fast if the activity is gone before starting work that needs it.
        Objects.requireNonNull(cutActivity);
        try {
            // The argument list is copied to an array; ProcessResultCallback gets every field
            // needed to finish after the command.
            FFmpegKit.executeAsync(cmdModel.toLines().toArray(new String[0]), new ProcessResultCallback(cutActivity,themedDialog,uri,outputName,album,artist,bitrate,sampleRate,title,duration), CutEventListener.instance, null);
        } catch (Exception e) {
            e.printStackTrace();
            themedDialog.dismiss();
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(cutActivity.getResources().getString(R.string.wrong_warning));
            AudioUtils.showMessage(cutActivity, sb.toString(), new CutDismissListener(cutActivity));
        }
    }
}
