/*
 * Dialog entry that sends the sound picker to the external storage root: it closes the dialog and
 * hands that directory to onFileSelected.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

import java.util.Objects;

public final class SoundPickerStorageClickListener implements View.OnClickListener {
    public final SoundPickerActivity activity;
    public final Dialog dialog;

    public SoundPickerStorageClickListener(SoundPickerActivity soundPickerActivity, Dialog dialog) {
        this.activity = soundPickerActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SoundPickerActivity soundPickerActivity = this.activity;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(soundPickerActivity);
        // The dialog is dismissed first, so it is gone before the picker reacts to the selection.
        dialog.dismiss();
        soundPickerActivity.onFileSelected(Environment.getExternalStorageDirectory());
    }
}
