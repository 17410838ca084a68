package app.editor.listeners;

import android.os.Build;

import app.settings.AudioUtils;

import com.arthenica.ffmpegkit.AbstractSession;
import com.arthenica.ffmpegkit.ExecuteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Session;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;

/**
 * Handles the end of the split's FFmpeg run: on success both parts are reported, otherwise a
 * warning shows.
 */
public final class SplitResultCallback implements ExecuteCallback {
    public final SplitActivity activity;
    public final String firstPath;
    public final String secondPath;

    /**
     * The two output files of the split; they are only used for the media scan below API 30.
     */
    public SplitResultCallback(SplitActivity activity, String firstPath, String secondPath) {
        this.activity = activity;
        this.firstPath = firstPath;
        this.secondPath = secondPath;
    }

    @Override
    public final void apply(Session report) {
        SplitActivity activity = this.activity;

        String firstPath = this.firstPath;
        String secondPath = this.secondPath;

        // When ReturnCode.isSuccess rejects the report's return code, wrong_warning is shown
        // through the success dialog.
        if (ReturnCode.isSuccess(((AbstractSession) report).returnCode)) {
            // From Android 11 no media scan is started. Success is posted straight to the UI
            // thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // SplitSuccessRunnable dismisses the progress dialog first and shows the result
                // only while the activity is not finishing.
                activity.runOnUiThread(new SplitSuccessRunnable(activity));
            } else {
                // scan both output files; only the second one reports back to the activity
                AudioUtils.scanFile(activity, firstPath, null);

                // The scan runs on every success below API 30, so the success dialog on those
                // versions depends on this client's callback.
                AudioUtils.scanFile(activity, secondPath, activity.scannerClient);
            }
        } else {
            // The run ends on FFmpeg's thread, so the dialog is posted to the main thread.
            activity.runOnUiThread(() -> activity.showSuccessDialog(activity, activity.getResources().getString(R.string.wrong_warning)));
        }
    }
}
