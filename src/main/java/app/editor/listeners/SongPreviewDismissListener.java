/*
 * Shared stateless dialog button handler that only dismisses the dialog, so its single instance
 * can serve every caller.
 */
package app.editor.listeners;

public final class SongPreviewDismissListener implements android.content.DialogInterface.OnClickListener {
    public static final SongPreviewDismissListener instance = new SongPreviewDismissListener();

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
