/*
 * Runs the settings action through AudioUtils.performSettingAction, passing the settings activity,
 * when the attached view is tapped.
 */
package app.editor.listeners;

import android.view.View;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SettingActivity;

public final class SettingActionClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActionClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AudioUtils.performSettingAction(activity);
    }
}
