/*
 * One Robolectric test taps each of the dashboard's thirteen tiles in order and checks the intent
 * each tap starts. Every tile that passes an EditorTool as "ACTION" must open SongSelector. The
 * test then builds the opened screen from that intent and checks that it does not finish at once.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.EditorTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/**
 * The dashboard's tiles: each opens its tool's screen, which then starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest {

    @Test
    public void everyTileOpensItsScreen() throws Exception {
        Host.grantStorage();
        Host.mediaStore();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = dashboard.findViewById(R.id.recyclerView);
        // Each entry is a tile title plus either the EditorTool passed as "ACTION" or the short
        // name of the opened class. For example, "Cut CUT" is the title Cut with tool CUT, and
        // "Merge JoinActivity" has no tool.
        List<String> expected = Arrays.asList("Cut CUT", "Merge JoinActivity", "Mix MixActivity", "Convert CONVERT",
                "Mute MUTE", "Omit OMIT", "Split SPLIT", "Reverse REVERSE", "Speed SPEED", "Video to Audio ChooseVideoActivity",
                "Bitrate BITRATE", "Volume VOLUME", "My collection MyCollectionActivity");
        assertEquals(expected.size(), tiles.getAdapter().getItemCount());
        for (int i = 0; i < expected.size(); i++) {
            // Returns null for tiles that are not laid out, so this needs all thirteen tiles on
            // screen after the idle.
            RecyclerView.ViewHolder tile = tiles.findViewHolderForAdapterPosition(i);
            tile.itemView.performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only the one its own
            // tile started.
            Intent intent = shadowOf(dashboard).getNextStartedActivity();
            String screen = intent.getComponent().getShortClassName();
            EditorTool tool = (EditorTool) intent.getSerializableExtra("ACTION");
            if (tool != null) {
                assertEquals(".SongSelector", screen);
            }
            String title = ((TextView) tile.itemView.findViewById(R.id.ModuleTextView)).getText().toString();
            // The substring after the last dot turns ".JoinActivity" into "JoinActivity".
            assertEquals(expected.get(i), title + " " + (tool != null ? tool.name() : screen.substring(screen.lastIndexOf('.') + 1)));
            // Loads the opened screen's class by name from the intent's component and starts it
            // with the same intent and its extras.
            Activity opened = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The title is the failure message, naming the tile whose screen closed at once.
            assertFalse(title, opened.isFinishing());
        }
    }
}
