/*
 * Routes a tap on a dashboard tool tile to the screen for that tool. The tile's EditorTool is read
 * from the adapter's items at the captured position and a click is counted in AppSettings. Then
 * either a dedicated activity opens or, for any other tool, the song selector starts with the tool
 * passed along.
 */
package app.library.songlist;

import android.content.Intent;
import android.view.View;

import app.editor.listeners.DashboardContext;
import app.settings.AppSettings;
import app.settings.EditorTool;
import common.helpers.CommandBuilder;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.ChooseVideoActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.JoinActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MixActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MyCollectionActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;

import java.util.Objects;

public final class HomeMenuClickListener implements View.OnClickListener {

    public final HomeListAdapter adapter;
    public final int position;

    public HomeMenuClickListener(HomeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HomeListAdapter adapter = this.adapter;
        int position = this.position;
        DashboardContext dashboardContext = adapter.listener;
        EditorTool tool = adapter.items.get(position).tool;
        DashboardActivity activity = dashboardContext.activity;
        // The activity comes from the adapter's listener, and requireNonNull throws before the
        // click is counted if it is null.
        Objects.requireNonNull(activity);
        AppSettings.incrementUserClickCount();

        if (tool == EditorTool.MERGE) {
            CommandBuilder.openActivity(activity, JoinActivity.class);
        } else if (tool == EditorTool.MIX) {
            CommandBuilder.openActivity(activity, MixActivity.class);
        } else if (tool == EditorTool.VIDEO_TO_AUDIO) {
            CommandBuilder.openActivity(activity, ChooseVideoActivity.class);
        } else if (tool == EditorTool.SAVED_COLLECTION) {
            CommandBuilder.openActivity(activity, MyCollectionActivity.class);
        } else {
            // Every tool not matched above shares the song selector, which gets the tool under the
            // "ACTION" extra; as an enum it is Serializable, so putExtra accepts it directly.
            activity.startActivity(new Intent(activity, SongSelector.class).putExtra("ACTION", tool));
        }
    }
}
