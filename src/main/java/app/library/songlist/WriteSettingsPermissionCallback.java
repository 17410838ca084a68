/*
 * Sends the user to the system screen where this app can be allowed to change system settings, or
 * shows a toast when no activity handles that screen.
 */
package app.library.songlist;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import app.editor.listeners.callback.ActionCallback;

public final class WriteSettingsPermissionCallback implements ActionCallback {
    public final Context context;

    public WriteSettingsPermissionCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onAction() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // Querying with MATCH_DEFAULT_ONLY first means devices without this screen get the toast
        // and not an ActivityNotFoundException.
        if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "No app found to handle settings write permission", Toast.LENGTH_SHORT).show();
        }
    }
}
