/*
 * Click handler that shares a promotional text about the app through the system share sheet. The
 * text ends with a store listing address completed by the running app's package name, so the
 * address follows whatever package the build uses.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import common.helpers.CommandSteps;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class DashboardShareListener implements View.OnClickListener {

    public final DashboardActivity activity;

    public DashboardShareListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity act = this.activity;
        // This is a plain-text SEND intent; the chooser lets the user pick the target app and uses
        // the app name string as its title.
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT",
                CommandSteps.newStringBuilder("Cut the best Part,Create  mashups , Merge unlimited tracks, Change Formats & Bitrate of audio,Change Speed of audio sound .Download amazing Best mp3 editor.  https://play.google.com/store/apps/details?id=")
                        .append(act.getApplicationContext().getPackageName()).toString());
        act.startActivity(Intent.createChooser(shareIntent, act.getResources().getString(R.string.app_name)));
    }
}
