/*
 * Yes/no dialog with the app dialog theme whose texts, callback and negative-button visibility are
 * public fields read once in onCreate, so callers set them before the dialog is first shown.
 * onCreate inflates the layout, finds four text views, wraps them in a SummaryBinding, fills them,
 * and wires the negative view to DismissClickListener and the positive view to
 * ConfirmClickListener.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.editor.listeners.callback.ActionCallback;
import app.ui.binding.SummaryBinding;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public class ConfirmationDialog extends Dialog {
    public SummaryBinding binding;

    public Context context;
    public ActionCallback callback;
    public String message;
    public String title;
    public String negativeText;
    public String positiveText;
    public boolean negativeVisible = true;

    public ConfirmationDialog(Context context) {
        super(context, R.style.AppDialogTheme);

        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.confirmationdialog, null, false);
        // id always holds the ID of the view being looked up, so when a lookup fails the exception
        // below names exactly that view.
        int id = R.id.messageTextView;

        final TextView messageTextView = root.findViewById(id);

        if (messageTextView != null) {
            id = R.id.negativeTextView;

            final TextView negativeTextView = root.findViewById(id);

            if (negativeTextView != null) {
                id = R.id.positiveTextView;

                final TextView positiveTextView = root.findViewById(id);

                if (positiveTextView != null) {
                    id = R.id.titleTextView;

                    final TextView titleTextView = root.findViewById(id);

                    if (titleTextView != null) {
                        // Assumes the layout's root is a ConstraintLayout; any other root type
                        // fails this cast with ClassCastException.
                        final ConstraintLayout rootView = (ConstraintLayout) root;

                        binding = new SummaryBinding(
                                rootView,
                                messageTextView,
                                negativeTextView,
                                positiveTextView,
                                titleTextView);

                        root = rootView;
                        setContentView(root);

                        // The binding's field names do not match what they hold: titleText gets
                        // the message, footerText the title, subtitleText the negative label and
                        // valueText the positive label.
                        binding.titleText.setText(message);
                        binding.footerText.setText(title);
                        binding.subtitleText.setText(negativeText);
                        binding.valueText.setText(positiveText);
                        binding.subtitleText.setOnClickListener(new DismissClickListener(this));
                        binding.valueText.setOnClickListener(new ConfirmClickListener(this));
                        // With negativeVisible false the negative view is GONE, leaving only the
                        // confirm action.
                        binding.subtitleText.setVisibility(!negativeVisible ? View.GONE : View.VISIBLE);

                        return;
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null; getResourceName turns the int
        // ID into a readable name for the message.
        String missingId = root.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
