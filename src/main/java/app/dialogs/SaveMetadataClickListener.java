/*
 * Validates the save-audio form and hands its values to the dialog's callback. It reads every
 * field first, then rejects an empty title, artist or album, and only when all three are filled
 * dismisses the dialog and passes the song plus the six strings to onProcess.
 */
package app.dialogs;

import android.text.Editable;
import android.view.View;

import app.settings.EditorTool;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.Objects;

/**
 * Checks title, artist and album in that order and shows only the first failure, on that field's
 * input layout.
 */
public final class SaveMetadataClickListener implements View.OnClickListener {
    public final SaveAudioDialog dialog;

    public SaveMetadataClickListener(SaveAudioDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Editable editable = dialog.binding.textInputEditText3.getText();
        // requireNonNull throws NullPointerException if a field returns no Editable, before any
        // validation runs.
        Objects.requireNonNull(editable);

        String title = editable.toString();

        editable = dialog.binding.textInputEditText2.getText();
        Objects.requireNonNull(editable);

        String artist = editable.toString();

        editable = dialog.binding.textInputEditText1.getText();
        Objects.requireNonNull(editable);

        String album = editable.toString();
        // The bitrate and sample rate are not checked.
        String bitrate = dialog.binding.autoCompleteTextView1.getText().toString();
        String sampleRate = dialog.binding.autoCompleteTextView3.getText().toString();

        String format = "";

        // Outside CONVERT mode format stays an empty string, so the callback gets "" rather than
        // the format field's text.
        if (dialog.mode == EditorTool.CONVERT) {
            format = dialog.binding.autoCompleteTextView2.getText().toString();
        }

        if (title.isEmpty()) {
            dialog.binding.textInputLayout5.setError(dialog.context.getResources().getString(R.string.title_validation));

            return;
        }

        if (artist.isEmpty()) {
            dialog.binding.textInputLayout2.setError(dialog.context.getResources().getString(R.string.artist_validation));

            return;
        }

        if (album.isEmpty()) {
            dialog.binding.textInputLayout1.setError(dialog.context.getResources().getString(R.string.album_validation));

            return;
        }

        // With no callback the click does nothing and the dialog stays open even though every
        // field passed.
        if (dialog.callback != null) {
            // The dialog is dismissed before onProcess runs.
            dialog.dismiss();
            dialog.callback.onProcess(dialog.song, title, artist, album, bitrate, sampleRate, format);
        }
    }
}
