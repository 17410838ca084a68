package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;

/**
 * After a split on API 30 and later: the progress dialog goes and the success dialog shows.
 */
public final class SplitSuccessRunnable implements Runnable {
    public final SplitActivity activity;

    public SplitSuccessRunnable(SplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The progress dialog goes even on a finishing activity; only the new dialog is skipped,
        // since a dialog needs a live window.
        activity.alertDialog.dismiss();
        if (!activity.isFinishing()) {
            activity.showSuccessDialog(activity, activity.getResources().getString(R.string.sucess_message));
        }
    }
}
