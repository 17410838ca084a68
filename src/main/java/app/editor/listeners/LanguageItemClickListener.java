/*
 * Handles a tap on a language row. When the tapped code differs from the screen's current
 * language, it stores the code and a screen-update flag, sets the default locale and the base
 * context's resources to the new language, and restarts LanguageActivity with its own intent.
 * Tapping the current language does nothing.
 */
package app.editor.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import app.models.LanguageItem;
import app.settings.AppSettings;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.LanguageActivity;

import java.util.Locale;

/**
 * Click listener for language item in the LanguageActivity.
 */
public final class LanguageItemClickListener implements View.OnClickListener {

    public final LanguageActivity.LanguageAdapter holder;
    public final int position;
    public final LanguageItem language;

    public LanguageItemClickListener(LanguageActivity.LanguageAdapter holder, int position,
                                  LanguageItem language) {
        this.holder = holder;
        this.position = position;
        this.language = language;
    }

    @Override
    public void onClick(View v) {
        LanguageActivity.LanguageAdapter holder = this.holder;
        LanguageItem language = this.language;
        String langCode = language.code;
        // The adapter's listener is cast to LanguageChangeListener to reach the activity; an
        // adapter holding another listener type throws ClassCastException here.
        LanguageActivity activity = ((LanguageChangeListener) holder.listener).activity;

        if (!activity.selectedLanguage.contentEquals(langCode)) {
            SharedPreferences.Editor editor = AppSettings.preferences.edit();
            editor.putString("mstudio_language", langCode);
            editor.putBoolean("mstudio_update_screen", true);
            // apply writes to disk in the background, but the new values are already in the
            // in-memory preferences when the screen restarts.
            editor.apply();

            Locale newLocale = new Locale(langCode);
            Locale.setDefault(newLocale);
            Configuration config = new Configuration();
            config.locale = newLocale;

            activity.getBaseContext().getResources().updateConfiguration(
                    config,
                    activity.getBaseContext().getResources().getDisplayMetrics()
            );

            Intent intent = activity.getIntent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Reusing the screen's own intent with FLAG_ACTIVITY_NO_ANIMATION rebuilds it under
            // the new locale without a visible transition.
            activity.finish();
            activity.startActivity(intent);
        }
    }
}
