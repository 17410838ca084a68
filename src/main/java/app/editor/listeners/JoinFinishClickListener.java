/*
 * Closes the join screen directly with finish rather than going through onBackPressed when the
 * attached view is tapped.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.JoinActivity;

public final class JoinFinishClickListener implements View.OnClickListener {
    public final JoinActivity activity;

    public JoinFinishClickListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
