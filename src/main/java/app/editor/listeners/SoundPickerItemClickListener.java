/*
 * Click handler for one row of the storage dialog: it keeps the dialog, the storage array and that
 * row's index, closes the dialog and passes list[index] to onFileSelected.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

import java.io.File;

/**
 * A storage row in the storage dialog: closes the dialog and opens that storage.
 */
public final class SoundPickerItemClickListener implements View.OnClickListener {
    public final SoundPickerActivity activity;
    public final Dialog dialog;
    public final File[] list;
    public final int index;

    public SoundPickerItemClickListener(SoundPickerActivity activity, Dialog dialog, File[] list, int index) {
        this.activity = activity;
        this.dialog = dialog;
        this.list = list;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before the chosen storage is opened.
        dialog.dismiss();
        activity.onFileSelected(list[index]);
    }
}
