/*
 * Dialog click handler that closes the dialog and opens the primary external storage root in
 * SoundPickerActivity through onFileSelected.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

import java.util.Objects;

public final class StorageDirClickListener implements View.OnClickListener {

    public final SoundPickerActivity activity;

    public final Dialog dialog;

    public StorageDirClickListener(SoundPickerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        SoundPickerActivity activity1 = this.activity;

        Dialog dialog = this.dialog;
        // A null activity throws before dismiss runs, so the dialog stays open in that case.
        Objects.requireNonNull(activity1);
        dialog.dismiss();

        activity1.onFileSelected(Environment.getExternalStorageDirectory());
    }
}
