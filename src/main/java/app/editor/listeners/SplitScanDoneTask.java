/*
 * Runnable built from a SplitScanClient. It closes the split activity's progress dialog and,
 * unless the activity is finishing, shows the success dialog with the sucess_message text.
 */
package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;

public final class SplitScanDoneTask implements Runnable {
    public final SplitActivity.SplitScanClient client;


    public SplitScanDoneTask(SplitActivity.SplitScanClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        SplitActivity.SplitScanClient client = this.client;
        // The dismiss runs before the finishing check, so the progress dialog closes even when no
        // success dialog follows.
        client.activity.alertDialog.dismiss();
        if (!(client.activity.isFinishing())){
            SplitActivity activity = client.activity;
            StringBuilder message = new StringBuilder("");
            message.append(client.activity.getResources().getString(R.string.sucess_message));
            activity.showSuccessDialog(activity, message.toString());
        }
    }
}
