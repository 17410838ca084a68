/*
 * Keeps the views of an input dialog layout: a ConstraintLayout root, a cancel and a save Button,
 * and a material text field made of a TextInputEditText and a TextInputLayout.
 */
package app.ui.binding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogInputBinding {
    public final ConstraintLayout rootView;
    public final Button cancelButton;
    public final Button saveButton;
    public final TextInputEditText textInputEditText;
    public final TextInputLayout textInputLayout;

    /**
     * Values are assigned without checks, so a null argument becomes a null field.
     */
    public DialogInputBinding(ConstraintLayout rootView, Button cancelButton, Button saveButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
    }


}
