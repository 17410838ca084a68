/*
 * Drives SoundPickerActivity under Robolectric over real files in the external storage folder. It
 * starts the activity with the intent from pickerIntent, then checks the listed rows, moving
 * between folders by row taps and the toolbar back button. It also checks the result the picker
 * returns, or that it cancels. The helpers idle the main looper and then read or click the
 * RecyclerView's laid-out rows.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.picker.filters.DirectoryFileFilter;
import app.picker.filters.FileFilterList;
import app.picker.filters.RegexFileFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileFilter;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The file browser, started as the song pickers start it (audio filter, request 978).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileBrowserTest {

    @Test
    public void browsesFoldersAndReturnsTheTappedSong() throws Exception {
        // Needs ffmpeg on the PATH. The uppercase B.MP3 tests the filter's case-insensitive
        // extension, and .hidden.mp3 and notes.txt are files the list must leave out.
        File root = Environment.getExternalStorageDirectory();
        File sub = new File(root, "Sub");
        assertTrue(sub.mkdirs());
        File song = new File(root, "a.mp3");
        assertEquals(0, new ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=3", song.getPath()).inheritIO().start().waitFor());
        Files.copy(song.toPath(), new File(sub, "B.MP3").toPath());
        Files.copy(song.toPath(), new File(root, ".hidden.mp3").toPath());
        Files.write(new File(root, "notes.txt").toPath(), "x".getBytes());

        Activity picker = Robolectric.buildActivity(SoundPickerActivity.class, pickerIntent()).setup().get();
        idle();
        // Each row reads as its subtitle text, a space and its folder_title text. The folder comes
        // before the song, and neither the hidden file nor the text file appears.
        assertEquals(Arrays.asList("Sub Folder", "a.mp3 Music"), rows(picker));

        // Row 0 is Sub, so tapping it lists Sub's contents and shows Sub's path as the subtitle.
        tap(picker, 0);
        assertEquals(Arrays.asList("B.MP3 Music"), rows(picker));
        assertEquals(sub.getPath(), ((TextView) picker.findViewById(R.id.subtitleTextView)).getText().toString());

        picker.findViewById(R.id.ToolbarBackImageView).performClick();
        idle();
        assertEquals(Arrays.asList("Sub Folder", "a.mp3 Music"), rows(picker));

        // Tapping a song row ends the picker with RESULT_OK and the song's full path under
        // "result_file_path".
        tap(picker, 1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(song.getPath(), shadowOf(picker).getResultIntent().getStringExtra("result_file_path"));
    }

    @Test
    public void backAtTheStartFolderCancels() {
        // At the start folder the back button has no parent to show, so it finishes with
        // RESULT_CANCELED; finishing needs no idle after the click.
        Activity picker = Robolectric.buildActivity(SoundPickerActivity.class, pickerIntent()).setup().get();
        idle();
        picker.findViewById(R.id.ToolbarBackImageView).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    public void opensAtTheCurrentFolderOnlyWhenItIsInsideTheStartFolder() {
        File root = Environment.getExternalStorageDirectory();
        File sub = new File(root, "Sub");
        assertTrue(sub.mkdirs());
        // A start path with a trailing slash, and a folder inside it.
        Activity picker = Robolectric.buildActivity(SoundPickerActivity.class, pickerIntent()
                .putExtra("arg_start_path", root.getPath() + "/").putExtra("arg_current_path", sub.getPath())).setup().get();
        // The start path ends in a slash, yet Sub still counts as inside it, so the picker opens
        // at Sub.
        idle();
        assertEquals(sub.getPath(), ((TextView) picker.findViewById(R.id.subtitleTextView)).getText().toString());
        picker.findViewById(R.id.ToolbarBackImageView).performClick();
        idle();
        // Back from the current folder goes to the start folder, shown without the trailing slash
        // that was passed in.
        assertEquals(root.getPath(), ((TextView) picker.findViewById(R.id.subtitleTextView)).getText().toString());
        // A folder whose name only begins with the start path's text opens at the start path.
        picker = Robolectric.buildActivity(SoundPickerActivity.class, pickerIntent()
                .putExtra("arg_start_path", sub.getPath()).putExtra("arg_current_path", sub.getPath() + "2")).setup().get();
        idle();
        assertEquals(sub.getPath(), ((TextView) picker.findViewById(R.id.subtitleTextView)).getText().toString());
    }

    /** The intent SongSelector, JoinActivity and MixActivity send. */
    static Intent pickerIntent() {
        // The regex alone also matches .hidden.mp3, so the first test's expected rows check that
        // hidden files are dropped by something other than this pattern.
        ArrayList<FileFilter> filters = new ArrayList<>();
        filters.add(new DirectoryFileFilter());
        filters.add(new RegexFileFilter(Pattern.compile(".*\\.(?i)(mp3|wav|aac|m4a|flac|ogg)$"), false));
        // The cast makes putExtra take its CharSequence overload, so the title is stored as a
        // CharSequence rather than a String.
        return new Intent().putExtra("arg_filter", new FileFilterList(filters))
                .putExtra("arg_closeable", Boolean.TRUE).putExtra("arg_title", (CharSequence) "Audio");
    }

    static void idle() {
        // Advancing the paused main looper by 300 ms runs tasks already posted and those delayed
        // up to 300 ms, such as a folder listing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.fileRecyclerView);
    }

    static List<String> rows(Activity activity) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list(activity);
        // getChildCount counts only the rows laid out on screen, not every adapter item, which
        // covers the few rows these tests make.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.SongSubTitleTextView)).getText() + " "
                    + ((TextView) row.findViewById(R.id.folder_title)).getText());
        }
        return rows;
    }

    static void tap(Activity activity, int row) {
        // Rows are addressed by child index, and the idle lets the new folder's list appear before
        // the next check.
        list(activity).getChildAt(row).performClick();
        idle();
    }
}
