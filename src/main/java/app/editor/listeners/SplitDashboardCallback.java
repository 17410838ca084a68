package app.editor.listeners;

import android.content.Intent;

import app.editor.listeners.callback.ActionCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;

/**
 * OK on the split's result dialog: back to the dashboard, closing the screens above it.
 */
public final class SplitDashboardCallback implements ActionCallback {
    public final SplitActivity activity;

    public SplitDashboardCallback(SplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // FLAG_ACTIVITY_CLEAR_TOP finishes the screens above an existing dashboard in the task;
        // finish() then ends this split screen as well.
        activity.startActivity(new Intent(activity, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }
}
