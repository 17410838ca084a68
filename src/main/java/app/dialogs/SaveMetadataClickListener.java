package app.dialogs;

import android.text.Editable;
import android.view.View;

import app.settings.EditorTool;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.Objects;

/**
 * Checks title, artist and album in that order and shows only the first failure in the shared
 * input layout.
 */
public final class SaveMetadataClickListener implements View.OnClickListener {
    public final SaveAudioDialog dialog;

    public SaveMetadataClickListener(SaveAudioDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Editable editable = dialog.binding.titleEditText.getText();
        Objects.requireNonNull(editable);

        String title = editable.toString();

        editable = dialog.binding.artistEditText.getText();
        Objects.requireNonNull(editable);

        String artist = editable.toString();

        editable = dialog.binding.albumEditText.getText();
        Objects.requireNonNull(editable);

        String album = editable.toString();
        // Genre and year may be empty.
        String genre = dialog.binding.genreText.getText().toString();
        String year = dialog.binding.yearText.getText().toString();

        String format = "";

        // Other modes pass an empty format.
        if (dialog.mode == EditorTool.CONVERT) {
            format = dialog.binding.formatText.getText().toString();
        }

        if (title.isEmpty()) {
            dialog.binding.metadataInputLayout.setError(dialog.context.getResources().getString(R.string.title_validation));

            return;
        }

        if (artist.isEmpty()) {
            dialog.binding.metadataInputLayout.setError(dialog.context.getResources().getString(R.string.artist_validation));

            return;
        }

        if (album.isEmpty()) {
            dialog.binding.metadataInputLayout.setError(dialog.context.getResources().getString(R.string.album_validation));

            return;
        }

        // With no callback the dialog stays open and nothing is saved.
        if (dialog.callback != null) {
            // Dismisses before the callback, so the callback may show another dialog.
            dialog.dismiss();
            dialog.callback.onProcess(dialog.song, title, artist, album, genre, year, format);
        }
    }
}
