/*
 * Dialog button handler that opens the system screen where the user can let this app change system
 * settings, or shows a toast when no app handles that screen.
 */
package app.editor.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

public final class WriteSettingsPermissionListener implements DialogInterface.OnClickListener {
    public final Context context;

    public WriteSettingsPermissionListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context ctx = this.context;
        // The package URI scopes the settings screen to this app's own entry.
        Intent intent = new Intent(
                "android.settings.action.MANAGE_WRITE_SETTINGS",
                Uri.fromParts("package", ctx.getPackageManager() != null ? ctx.getPackageName() : ctx.getPackageName(), null));
        PackageManager pm = ctx.getPackageManager();
        List<ResolveInfo> apps =
                pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // This is true when at least one activity resolves the intent; it says nothing about
        // whether the permission is held.
        boolean granted = apps.size() > 0;
        if (granted) {
            ctx.startActivity(intent);
        } else {
            Toast.makeText(ctx, "No app found to handle settings write permission",
                    Toast.LENGTH_SHORT).show();
        }
        // The dialog closes on either outcome.
        dialog.dismiss();
    }
}
