/*
 * Dismisses a dialog when any of its buttons is clicked; the stateless shared INSTANCE can serve
 * every dialog.
 */
package app.editor.listeners;

import android.content.DialogInterface;

/**
 * Click listener that dismisses the dialog
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
