/*
 * Stateless dialog button handler that only dismisses the dialog; the single shared INSTANCE
 * serves every dialog that uses it.
 */
package app.editor.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
