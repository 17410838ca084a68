package app.editor.listeners;

import android.content.DialogInterface;

/**
 * Stateless dialog button handler that only dismisses its dialog; because it keeps no state, the
 * single INSTANCE can be reused.
 */
public final class SongPreviewCancelListener implements DialogInterface.OnClickListener {
    public static final SongPreviewCancelListener INSTANCE = new SongPreviewCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
