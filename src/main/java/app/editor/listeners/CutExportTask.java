/*
 * Starts the FFmpeg run for an audio cut and routes its outcome. The constructor only stores the
 * activity, the command, the progress dialog, the target uri and paths, and the title, album,
 * artist, bitrate and sample-rate strings. run passes the command's lines to
 * FFmpegKit.executeAsync together with a ProcessResultCallback built from all of these values. If
 * starting the run throws, the dialog is closed and the wrong_warning text is shown with a
 * CutDismissListener attached.
 */
package app.editor.listeners;

import android.net.Uri;

import com.arthenica.ffmpegkit.FFmpegKit;

import app.dialogs.ThemedDialog;
import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

import java.util.Objects;

public final class CutExportTask implements Runnable {

    public final String title;
    public final String album;
    public final String artist;
    public final CutActivity activity;
    public final CmdModel cmdModel;
    public final ThemedDialog dialog;
    public final String sourcePath;
    public final String outputPath;
    public final String bitrate;
    public final String sampleRate;
    public final Uri uri;

    public CutExportTask(CutActivity cutActivity, CmdModel cmdModel, ThemedDialog themedDialog, Uri uri, String outputPath, String title, String album, String artist, String bitrate, String sampleRate, String sourcePath) {
        this.activity = cutActivity;
        this.cmdModel = cmdModel;
        this.dialog = themedDialog;
        this.uri = uri;
        this.outputPath = outputPath;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.sourcePath = sourcePath;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CutActivity cutActivity = this.activity;
        CmdModel cmdModel = this.cmdModel;
        ThemedDialog themedDialog = this.dialog;
        Uri uri = this.uri;
        String outputPath = this.outputPath;
        String title = this.title;
        String album = this.album;
        String artist = this.artist;
        String bitrate = this.bitrate;
        String sampleRate = this.sampleRate;
        String sourcePath = this.sourcePath;
        // A null activity throws here, before any session is started.
        Objects.requireNonNull(cutActivity);
        try {
            // executeAsync returns at once. The run's result reaches ProcessResultCallback, log
            // lines go to the shared CutLogCallback, and the null argument means no statistics
            // callback is set.
            FFmpegKit.executeAsync(cmdModel.toLines().toArray(new String[0]), new ProcessResultCallback(cutActivity,themedDialog,uri,outputPath,title,album,artist,bitrate,sampleRate,sourcePath), CutLogCallback.instance, null);
        } catch (Exception e) {
            e.printStackTrace();
            // Only an exception thrown while the session is being started lands here. The dialog
            // is dismissed before the warning message is shown.
            themedDialog.dismiss();
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(cutActivity.getResources().getString(R.string.wrong_warning));
            AudioUtils.showMessage(cutActivity, sb.toString(), new CutDismissListener(cutActivity));
        }
    }
}
