package app.ui.binding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds an input dialog's two buttons and its text field with the surrounding TextInputLayout.
 */
public final class DialogInputBinding {
    public final ConstraintLayout rootView;
    public final Button button1;
    public final Button button2;
    public final TextInputEditText textInputEditText;
    public final TextInputLayout textInputLayout;

    /**
     * The two buttons have the same type, so swapping them still compiles.
     */
    public DialogInputBinding(ConstraintLayout rootView, Button button1, Button button2, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
    }


}
