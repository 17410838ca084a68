/*
 * Shows the given message as the field's error while its text is empty and clears it once text
 * appears; as a TextWatcher it acts only after each edit.
 */
package app.dialogs;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Shows message on the rename dialog's field while it is empty and removes it once it has text.
 */
public final class TitleValidationWatcher implements TextWatcher {
    public final RenameAudioDialog dialog;
    public final TextInputLayout inputLayout;
    public final String message;

    public TitleValidationWatcher(RenameAudioDialog dialog, TextInputLayout inputLayout, String message) {
        this.dialog = dialog;
        this.inputLayout = inputLayout;
        this.message = message;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checked after every edit, so deleting the last character brings the message back at
        // once.
        if (s.toString().isEmpty()) {
            inputLayout.setError(message);
        } else {
            // Turning the error off removes the message; the next empty text sets it again.
            inputLayout.setErrorEnabled(false);
        }
    }
}
