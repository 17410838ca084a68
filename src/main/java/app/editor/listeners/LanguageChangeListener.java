/*
 * Holds a LanguageActivity as a LanguageActivity.LanguageSelectListener and declares no methods of
 * its own.
 */
package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.LanguageActivity;

public final class LanguageChangeListener implements LanguageActivity.LanguageSelectListener{
    public final LanguageActivity activity;

    public LanguageChangeListener(LanguageActivity activity) {
        this.activity = activity;
    }
}
