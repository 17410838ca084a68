/*
 * Runs when the user confirms the write-settings prompt. It opens the system screen where this
 * app, addressed by its package URI, can be granted that permission.
 */
package app.library.songlist;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import app.editor.listeners.callback.ActionCallback;

public final class WriteSettingsCallback implements ActionCallback {
    public final Context context;

    public WriteSettingsCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onAction() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        PackageManager packageManager = context.getPackageManager();
        // The intent is started only if some activity resolves it, because startActivity would
        // otherwise throw ActivityNotFoundException; if none does, a toast is shown instead.
        boolean appExists = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
        if (appExists) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "No app found to handle settings write permission", Toast.LENGTH_SHORT).show();
        }
    }
}
