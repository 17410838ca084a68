/*
 * Positive-button handler for ConfirmationDialog: dismisses it first, then calls the callback's
 * onAction; with no callback the button only closes the dialog.
 */
package app.dialogs;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmationDialog dialog;

    public ConfirmClickListener(ConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();

        if (dialog.callback != null) {
            dialog.callback.onAction();
        }
    }
}
