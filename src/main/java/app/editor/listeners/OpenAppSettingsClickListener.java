/*
 * Dialog button handler on the startup screen that opens the system app details settings for this
 * package, with a URI of "package:" followed by the package name. The pressed button is not
 * checked.
 */
package app.editor.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.StartupActivity;

import java.util.Objects;

public final class OpenAppSettingsClickListener implements DialogInterface.OnClickListener {
    public final StartupActivity activity;

    public OpenAppSettingsClickListener(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
            intent.addCategory("android.intent.category.DEFAULT");
            // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
