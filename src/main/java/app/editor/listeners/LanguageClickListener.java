/*
 * Opens the language screen from settings. The settings activity is not finished, so backing out
 * of the language screen returns to it.
 */
package app.editor.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.LanguageActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SettingActivity;

public final class LanguageClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public LanguageClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity a = activity;
        a.startActivity(new Intent(a, LanguageActivity.class));
    }
}
