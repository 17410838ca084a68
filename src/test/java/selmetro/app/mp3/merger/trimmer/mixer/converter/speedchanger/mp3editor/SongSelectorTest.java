/*
 * Exercises SongSelector, the list screen each tool opens with its EditorTool in the ACTION extra,
 * against two songs in the test media store: alpha (3 s) and beta (2 s). Tests read the list from
 * the laid-out rows and tap either a row or an entry in its menu. They then check what follows for
 * each tool: an editor screen, a result for the caller, or a save dialog followed by a real
 * PerformCommand run whose output is probed with ffmpeg. Changes to the store, such as rename and
 * delete, are checked by waiting for the rows to change, since the list loads after setup returns.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.ConfirmationDialog;
import app.dialogs.RenameAudioDialog;
import app.dialogs.SaveAudioDialog;
import app.dialogs.SortByDialog;
import app.fragments.RecordingPlayerFragment;
import app.models.ProcessModel;
import app.settings.AppSettings;
import app.settings.AudioUtils;
import app.settings.EditorTool;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.helpers.SongListHelper;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pick a song: the list, search, sort, the row menu, the tap per tool, convert and reverse.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SongSelectorTest {
    private SongModel alpha;

    @Before
    public void setUp() throws Exception {
        // Cleared so each test starts without an AppSettings instance left in the static field by
        // an earlier test.
        AppSettings.instance = null;
        Host.grantStorage();
        Host.mediaStore();
        // Only alpha is kept: most tests tap row 0 and compare the result with its path or id.
        alpha = Host.addSong("alpha.mp3", 3);
        Host.addSong("beta.wav", 2);
    }

    @Test
    public void listShowsSongsAndSearchNarrowsIt() throws Exception {
        SongSelector selector = open(EditorTool.CUT);
        // The title follows the tool: Cut for CUT.
        assertEquals("Cut", selector.binding.titleText.getText().toString());
        // Both songs are listed, alpha first.
        assertEquals(Arrays.asList("alpha", "beta"), titles(selector));
        selector.binding.searchField.setText("alp");
        // Filtering is waited for, because the rows do not change at once after the text changes.
        assertTrue(Host.waitUntil(() -> titles(selector).equals(Arrays.asList("alpha"))));
        selector.binding.searchField.setText("zzz");
        // No title contains zzz, so no rows remain.
        assertTrue(Host.waitUntil(() -> titles(selector).isEmpty()));
    }

    @Test
    public void sortByTitleDescendingReordersTheList() throws Exception {
        SongSelector selector = open(EditorTool.CUT);
        // clearIcon opens the sort dialog; textView7 there is the title-descending choice, as the
        // order that follows shows.
        selector.binding.clearIcon.performClick();
        ((SortByDialog) ShadowDialog.getLatestDialog()).binding.textView7.performClick();
        assertTrue(Host.waitUntil(() -> titles(selector).equals(Arrays.asList("beta", "alpha"))));
    }

    @Test
    public void tapWithCutOpensCutActivityWithTheSong() throws Exception {
        SongSelector selector = open(EditorTool.CUT);
        // Row 0 is alpha, so the cut screen must get alpha's path and show its title.
        row(selector, 0).performClick();
        Intent next = shadowOf(selector).getNextStartedActivity();
        assertEquals(CutActivity.class.getName(), next.getComponent().getClassName());
        CutActivity cut = Robolectric.buildActivity(CutActivity.class, next).setup().get();
        assertEquals(alpha.path, cut.songModel.path);
        assertEquals("alpha", cut.binding.textView5.getText().toString());
    }

    @Test
    public void fileFromTheBrowserOpensLikeATap() throws Exception {
        SongSelector selector = open(EditorTool.CUT);
        // backIcon opens the file browser, SoundPickerActivity.
        selector.binding.backIcon.performClick();
        Intent browse = shadowOf(selector).getNextStartedActivity();
        assertEquals(SoundPickerActivity.class.getName(), browse.getComponent().getClassName());
        // A path returned from the browser is handled like a tap on that song: the next screen
        // gets a SongModel with that path.
        shadowOf(selector).receiveResult(browse, Activity.RESULT_OK, new Intent().putExtra("result_file_path", alpha.path));
        assertEquals(alpha.path, ((SongModel) shadowOf(selector).getNextStartedActivity().getParcelableExtra(AudioUtils.EXTRA_SONG)).path);
    }

    @Test
    public void bitrateOpensItsScreenForMp3() throws Exception {
        SongSelector selector = open(EditorTool.BITRATE);
        // Row 0 is alpha.mp3.
        row(selector, 0).performClick();
        assertEquals(BitrateActivity.class.getName(), shadowOf(selector).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mergeReturnsTheSongToItsCaller() throws Exception {
        SongSelector selector = open(EditorTool.MERGE);
        row(selector, 0).performClick();
        // For merge, the tap sets RESULT_OK with the song and finishes, instead of opening an
        // editor.
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        assertEquals(alpha.path, ((SongModel) shadowOf(selector).getResultIntent().getParcelableExtra(AudioUtils.EXTRA_SONG)).path);
        assertTrue(selector.isFinishing());
    }

    @Test
    public void convertToWavGivesAWavFile() throws Exception {
        SongSelector selector = open(EditorTool.CONVERT);
        row(selector, 0).performClick();
        SaveAudioDialog dialog = (SaveAudioDialog) ShadowDialog.getLatestDialog();
        // Chooses wav as the output format; textView is the dialog's save button.
        dialog.binding.autoCompleteTextView2.setText("wav", false);
        dialog.binding.textView.performClick();
        String output = run(selector);
        // The format name of the output must read wav.
        assertEquals("wav", Host.probe(output, "format=format_name")[0]);
    }

    @Test
    public void emptyFileNameShowsItsError() throws Exception {
        SongSelector selector = open(EditorTool.REVERSE);
        row(selector, 0).performClick();
        SaveAudioDialog dialog = (SaveAudioDialog) ShadowDialog.getLatestDialog();
        // With an empty name, the dialog shows title_validation, stays open and starts nothing.
        dialog.binding.textInputEditText3.setText("");
        dialog.binding.textView.performClick();
        assertEquals(selector.getString(R.string.title_validation), dialog.binding.textInputLayout5.getError().toString());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(selector).getNextStartedActivity());
    }

    @Test
    public void reverseGivesAReversedFileOfTheSameLength() throws Exception {
        // a second of tone, then two of silence: reversed, the first second is silent
        Host.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "0tone.mp3", "-f", "lavfi", "-i", "sine=duration=1,apad=whole_dur=3");
        SongSelector selector = open(EditorTool.REVERSE);
        // The source is read from the loaded list at index 0, the same row that is tapped below.
        String source = selector.songs.get(0).path;
        row(selector, 0).performClick();
        ((SaveAudioDialog) ShadowDialog.getLatestDialog()).binding.textView.performClick();
        String output = run(selector);
        // Reversing keeps the length, within 100 ms.
        assertEquals(Host.duration(source), Host.duration(output), 100);
        // The source's first second is tone (above -40 dB); the output's first second is silence
        // (below -80 dB).
        assertTrue(meanVolume(source) > -40);
        assertTrue(meanVolume(output) < -80);
    }

    @Test
    public void renameChangesTheTitle() throws Exception {
        SongSelector selector = open(EditorTool.CUT);
        // Renames alpha, the first row.
        menu(selector, 0, R.id.renameTextView);
        RenameAudioDialog dialog = (RenameAudioDialog) ShadowDialog.getLatestDialog();
        dialog.binding.textInputEditText.setText("gamma");
        dialog.binding.saveButton.performClick();
        // gamma now sorts after beta, and the file's title tag is rewritten as well.
        assertTrue(Host.waitUntil(() -> titles(selector).equals(Arrays.asList("beta", "gamma"))));
        assertEquals("gamma", Host.probe(alpha.path, "format_tags=title")[0]);
    }

    @Test
    public void renameThatTheStoreRefusesKeepsTheTitle() throws Exception {
        SongSelector selector = open(EditorTool.CUT);
        // The store refuses updates from here on, so the rename fails and the rows keep their
        // titles.
        Host.refuseUpdates();
        menu(selector, 0, R.id.renameTextView);
        RenameAudioDialog dialog = (RenameAudioDialog) ShadowDialog.getLatestDialog();
        dialog.binding.textInputEditText.setText("gamma");
        dialog.binding.saveButton.performClick();
        // Gives a reload time to show up; none must change the titles.
        idle();
        assertEquals(Arrays.asList("alpha", "beta"), titles(selector));
    }

    @Test
    public void deleteRemovesTheRow() throws Exception {
        SongSelector selector = open(EditorTool.CUT);
        menu(selector, 0, R.id.deleteTextView);
        // Confirms the delete dialog; the selector then asks the system for approval through an
        // IntentSender.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveTextView).performClick();
        Host.allowDeleteRequest();
        // The answer to that request is fed back by hand with its request code, as if the user had
        // allowed it.
        shadowOf(selector).callOnActivityResult(shadowOf(selector).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        assertTrue(Host.waitUntil(() -> titles(selector).equals(Arrays.asList("beta"))));
        assertFalse(new File(alpha.path).exists());
        // Reading the store through the helper agrees: one song is left.
        assertEquals(1, SongListHelper.getSongs(selector).size());
    }

    @Test
    public void playOpensThePlayerOnTheSong() throws Exception {
        SongSelector selector = open(EditorTool.CUT);
        menu(selector, 0, R.id.playSongTextView);
        // The player is a fragment shown under the tag dialog_playback, and it plays alpha at
        // once.
        RecordingPlayerFragment player = (RecordingPlayerFragment) selector.getSupportFragmentManager().findFragmentByTag("dialog_playback");
        assertEquals("alpha", player.binding.titleText.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void ringtoneAsksForWriteSettingsThenSetsTheSong() throws Exception {
        SongSelector selector = open(EditorTool.CUT);
        Host.writeSettings(false);
        menu(selector, 0, R.id.ringtoneTextView);
        // Without write-settings permission, the ringtone entry asks for it first.
        assertEquals(selector.getString(R.string.permission_text), ((ConfirmationDialog) ShadowDialog.getLatestDialog()).title);
        Host.writeSettings(true);
        menu(selector, 0, R.id.ringtoneTextView);
        // With permission, the same entry sets alpha's content URI as the default ringtone.
        assertEquals(ContentUris.withAppendedId(AudioUtils.CONTENT_URI, alpha.id), RingtoneManager.getActualDefaultRingtoneUri(selector, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void shareSendsTheSongAndKeepsIt() throws Exception {
        SongSelector selector = open(EditorTool.CUT);
        menu(selector, 0, R.id.shareTextView);
        // The started intent is a chooser; the send intent sits in its EXTRA_INTENT and carries
        // alpha's content URI as the stream.
        Intent send = shadowOf(selector).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(ContentUris.withAppendedId(AudioUtils.CONTENT_URI, alpha.id), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Sharing leaves the file in place.
        assertTrue(new File(alpha.path).exists());
    }

    /** Starts the selector as the dashboard does and waits for its list. */
    private static SongSelector open(EditorTool tool) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SongSelector.class).putExtra("ACTION", tool);
        SongSelector selector = Robolectric.buildActivity(SongSelector.class, intent).setup().get();
        // The songs load after setup, so this waits until rows exist.
        assertTrue(Host.waitUntil(() -> !titles(selector).isEmpty()));
        return selector;
    }

    /** Runs the PerformCommand screen the selector started and returns the output file once done. */
    private static String run(SongSelector selector) throws Exception {
        // The save dialog has started PerformCommand; its intent carries the ProcessModel whose
        // outputPath is returned.
        Intent intent = shadowOf(selector).getNextStartedActivity();
        assertEquals(PerformCommand.class.getName(), intent.getComponent().getClassName());
        Activity perform = Robolectric.buildActivity(PerformCommand.class, intent).setup().get();
        // A started intent from PerformCommand marks that the command finished.
        assertNotNull(Host.waitForStartedActivity(perform));
        return ((ProcessModel) intent.getSerializableExtra("process_model")).outputPath;
    }

    /** Opens a row's menu and taps one of its entries. */
    private static void menu(SongSelector selector, int position, int entry) {
        row(selector, position).findViewById(R.id.PopupMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        // 100 ms of looper time for the work the entry posts.
        idle();
    }

    private static android.view.View row(SongSelector selector, int position) {
        // The index counts laid-out child views, which matches the adapter position only while
        // every row is on screen, as with these few songs.
        return selector.binding.recyclerView.getChildAt(position);
    }

    private static List<String> titles(SongSelector selector) {
        RecyclerView list = selector.binding.recyclerView;
        List<String> titles = new ArrayList<>();
        // Only laid-out rows count; an empty list gives an empty result, which open and the search
        // test wait on.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.SongTitleTextView)).getText().toString());
        }
        return titles;
    }

    /** Mean volume in dB of the first second, as ffmpeg's volumedetect reports it. */
    private static double meanVolume(String path) throws Exception {
        // -t 1 before -i limits reading to the first second; volumedetect logs to stderr, which is
        // read below.
        Process process = new ProcessBuilder("ffmpeg", "-t", "1", "-i", path, "-af", "volumedetect", "-f", "null", "-").start();
        // Read fully before waitFor, so a full pipe cannot stall the process.
        String log = new String(process.getErrorStream().readAllBytes());
        process.waitFor();
        // (?s) lets . cross lines, so the whole log is replaced by the number after mean_volume,
        // for example -20.5; if that line is missing, the whole log reaches parseDouble and it
        // throws.
        return Double.parseDouble(log.replaceAll("(?s).*mean_volume: (\\S+) dB.*", "$1"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
