/*
 * Click handler that advances the join activity's selectedIndex and opens SongSelector with the
 * MERGE action. The picked song is expected back through the activity's activity result under
 * request code 999.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import app.settings.EditorTool;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.JoinActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;

public final class JoinAddSongListener implements View.OnClickListener {
    public final JoinActivity activity;

    public JoinAddSongListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        JoinActivity this_ = this.activity;
        // The index is raised before the selector starts, so the value the activity holds when the
        // result returns is already the incremented one.
        this_.selectedIndex = this_.selectedIndex + 1;

        Intent intent = new Intent(this_, SongSelector.class);
        intent.putExtra("ACTION", EditorTool.MERGE);
        this_.startActivityForResult(intent, 999);
    }
}
