/*
 * Handles the end of an FFmpegKit run for PerformCommand by branching on the session's return
 * code. On success it deletes the source song if one is set. Then, on API 30 and up, it opens the
 * preview on the UI thread; on older versions it has the output path media-scanned through the
 * activity's scanner client. A cancel only logs a line, and any other result shows a warning on
 * the UI thread.
 */
package app.editor.listeners;

import android.media.MediaScannerConnection;
import android.os.Build;

import com.arthenica.ffmpegkit.AbstractSession;
import com.arthenica.ffmpegkit.ExecuteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Session;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class CommandResultCallback implements ExecuteCallback {
    public final PerformCommand activity;

    public CommandResultCallback(PerformCommand command) {
        this.activity = command;
    }

    @Override
    public final void apply(Session session) {
        PerformCommand activity = this.activity;
        ReturnCode state = ((AbstractSession) session).returnCode;
        if (ReturnCode.isSuccess(state)) {
            SongModel song = activity.processModel.song;
            if (song != null) {
                // A failed delete is only printed, so it never stops the preview or the scan that
                // follows.
                try {
                    AudioUtils.deleteSong(activity, song);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String outputFileName = activity.processModel.outputPath;
            MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = activity.mediaScannerClient;
            // Only one of the two runs: the preview is opened here only on API 30 and up, and the
            // scan only below that.
            if (Build.VERSION.SDK_INT >= 30) {
                activity.runOnUiThread(new OpenSongPreviewRunnable(activity));
            } else {
                AudioUtils.scanFile(activity, outputFileName, mediaScannerClient);
            }
        } else if (state != null && state.value == ReturnCode.CANCEL) {
            // 255 marks a run cancelled by the user
            System.out.println("operation is cancel by user");
        } else {
            activity.runOnUiThread(new PerformWrongWarningTask(activity));
        }
    }
}
