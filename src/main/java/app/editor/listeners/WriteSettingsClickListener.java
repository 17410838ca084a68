/*
 * Dialog button handler that opens the system screen for granting this app the write-settings
 * permission, or shows a toast when no activity can show that screen.
 */
package app.editor.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

public final class WriteSettingsClickListener implements DialogInterface.OnClickListener {

    public final Context context;

    public WriteSettingsClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        // Uri.fromParts builds "package:" followed by the app's package name, which points the
        // settings screen at this app.
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
        // Checking for a handler first avoids an
        // ActivityNotFoundException on devices without this settings screen.
        boolean hasHandler = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
        if (hasHandler) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "No app found to handle settings write permission",
                    Toast.LENGTH_SHORT).show();
        }
        // The dialog is closed on both branches.
        dialog.dismiss();
    }
}
