package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.ConfirmationDialog;
import app.editor.listeners.callback.ActionCallback;

/**
 * OK of the failed-run warning: the run is over, so the command screen closes.
 */
public final class CancelConversionCallback implements ActionCallback {
    public final ConfirmationDialog dialog;
    public final AppCompatActivity activity;

    public CancelConversionCallback(ConfirmationDialog dialog, AppCompatActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
