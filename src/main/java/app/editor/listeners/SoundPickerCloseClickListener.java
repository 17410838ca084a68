/*
 * Close control for the sound picker. It finishes the activity without setting a result, so the
 * caller receives RESULT_CANCELED.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

public final class SoundPickerCloseClickListener implements View.OnClickListener {
    public final SoundPickerActivity activity;

    public SoundPickerCloseClickListener(SoundPickerActivity soundPickerActivity) {
        this.activity = soundPickerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
