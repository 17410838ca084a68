/*
 * Negative-button handler for ConfirmationDialog: closes the dialog without calling its callback,
 * unlike ConfirmClickListener.
 */
package app.dialogs;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ConfirmationDialog dialog;

    public DismissClickListener(ConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
