/*
 * Save handler for RenameAudioDialog: rejects an empty title with an error on its input layout,
 * otherwise dismisses the dialog and calls onProcess with the song, the title and empty strings
 * for the other five arguments.
 */
package app.dialogs;

import android.text.Editable;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.Objects;

public final class SaveTitleClickListener implements View.OnClickListener {
    public final RenameAudioDialog dialog;

    public SaveTitleClickListener(RenameAudioDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Editable editable = dialog.binding.textInputEditText.getText();
        Objects.requireNonNull(editable);

        String title = editable.toString();

        if (title.isEmpty()) {
            dialog.binding.textInputLayout.setError(dialog.context.getResources().getString(R.string.title_validation));

            return;
        }

        // If no callback is set, a valid title leaves the dialog open.
        if (dialog.callback != null) {
            dialog.dismiss();
            dialog.callback.onProcess(dialog.song, title, "", "", "", "", "");
        }
    }
}
