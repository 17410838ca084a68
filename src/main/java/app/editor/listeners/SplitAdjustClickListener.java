/*
 * Each click raises the stored adjustment duration by one and refreshes the split screen's counter
 * label.
 */
package app.editor.listeners;

import android.view.View;

import app.settings.AppSettings;
import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;

public final class SplitAdjustClickListener implements View.OnClickListener {
    public final SplitActivity activity;

    public SplitAdjustClickListener(SplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SplitActivity splitActivity = this.activity;
        // The returned instance is not kept; this call is made with the activity before the static
        // getter and setter are used.
        AppSettings.getInstance(splitActivity);
        AppSettings.setAdjustmentDuration(
                AppSettings.getAdjustmentDuration() + 1);
        // For example, a stored 3 becomes 4, and the label is then rebuilt from the updated
        // setting.
        splitActivity.binding.textView1.setText(AudioUtils.formatCounter(splitActivity));
    }
}
