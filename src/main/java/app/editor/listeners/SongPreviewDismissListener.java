package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

/**
 * Shared listener that only dismisses the dialog.
 */
public final class SongPreviewDismissListener implements android.content.DialogInterface.OnClickListener {
    public static final SongPreviewDismissListener instance = new SongPreviewDismissListener();

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        int initialPosition = SongPreviewActivity.INITIAL_POSITION;
        dialog.dismiss();
    }
}
