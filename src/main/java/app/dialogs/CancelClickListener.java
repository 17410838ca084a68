/*
 * Click handler that only dismisses a RenameAudioDialog, with no callback, unlike
 * SaveTitleClickListener's save path.
 */
package app.dialogs;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final RenameAudioDialog dialog;

    public CancelClickListener(RenameAudioDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
