/*
 * Holds the views of a form layout under a ConstraintLayout root: three TextInputEditText fields,
 * five TextInputLayouts, three MaterialAutoCompleteTextView fields, a plain View and a TextView.
 * The constructor only stores its fourteen arguments, so the caller must look up every view and
 * pass them in the order of the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditTagsBinding {
    public final ConstraintLayout rootView;
    public final TextInputEditText textInputEditText1;
    public final TextInputLayout textInputLayout1;
    public final TextInputEditText textInputEditText2;
    public final TextInputLayout textInputLayout2;
    public final TextInputLayout textInputLayout3;
    public final MaterialAutoCompleteTextView autoCompleteTextView1;
    /**
     * Typed as a bare View, so only View methods are available on it without a cast.
     */
    public final View view;
    public final TextInputLayout textInputLayout4;
    public final MaterialAutoCompleteTextView autoCompleteTextView2;
    public final MaterialAutoCompleteTextView autoCompleteTextView3;
    public final TextView textView;
    public final TextInputEditText textInputEditText3;
    public final TextInputLayout textInputLayout5;

    /**
     * Many parameters of the same type sit next to each other, so swapping two of them still
     * compiles and binds the wrong view to a field; keep the argument order in step with the field
     * list.
     */
    public EditTagsBinding(ConstraintLayout rootView, TextInputEditText textInputEditText1, TextInputLayout textInputLayout1, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, MaterialAutoCompleteTextView autoCompleteTextView1, View view, TextInputLayout textInputLayout4, MaterialAutoCompleteTextView autoCompleteTextView2, MaterialAutoCompleteTextView autoCompleteTextView3, TextView textView, TextInputEditText textInputEditText3, TextInputLayout textInputLayout5) {
        this.rootView = rootView;
        this.textInputEditText1 = textInputEditText1;
        this.textInputLayout1 = textInputLayout1;
        this.textInputEditText2 = textInputEditText2;
        this.textInputLayout2 = textInputLayout2;
        this.textInputLayout3 = textInputLayout3;
        this.autoCompleteTextView1 = autoCompleteTextView1;
        this.view = view;
        this.textInputLayout4 = textInputLayout4;
        this.autoCompleteTextView2 = autoCompleteTextView2;
        this.autoCompleteTextView3 = autoCompleteTextView3;
        this.textView = textView;
        this.textInputEditText3 = textInputEditText3;
        this.textInputLayout5 = textInputLayout5;
    }


}
