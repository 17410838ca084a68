/*
 * Plain Dialog that applies the app dialog theme, the same style ConfirmationDialog uses.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public class ThemedDialog extends Dialog {
    public ThemedDialog(Context context) {
        super(context, R.style.AppDialogTheme);
    }
}
