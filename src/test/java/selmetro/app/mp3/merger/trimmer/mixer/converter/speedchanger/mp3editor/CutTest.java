/*
 * Robolectric tests for CutActivity. open builds the screen with a song and idles it; cut drives
 * the step buttons to the 2-5 s range of a 10-second song and saves. It then runs PerformCommand
 * and returns the output file. The tests check the output's length, artist tag and fades, the step
 * buttons' limits, the preview stopping at the range end, Back, release on rotation, an unreadable
 * song and the screen with no song.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.settings.AppPaths;
import app.settings.AudioUtils;
import app.ui.binding.WaveformEditorBinding;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.helpers.SongListHelper;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Cut: the range 2-5 s of a 10-second song saved as is and with fades, the step buttons' limits,
 * Back, and the screen without a song.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutTest {

    /**
     * Runs before each test, so every song added below has storage and the media store ready.
     */
    @Before
    public void host() {
        Host.grantStorage();
        Host.mediaStore();
    }

    private static CutActivity open(SongModel song) {
        Intent intent = new Intent().putExtra(AudioUtils.EXTRA_SONG, (Parcelable) song);
        CutActivity cut = Robolectric.buildActivity(CutActivity.class, intent).setup().get();
        // Runs the activity's posted setup so the binding and player are ready when the test
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
        return cut;
    }

    /** Sets the range 2-5 s of a 10-second song with the step buttons, saves it, returns the output. */
    private static File cut(boolean fade) throws Exception {
        CutActivity cut = open(Host.addSong("song.mp3", 10));
        WaveformEditorBinding b = cut.binding;
        // With the default 1-second step, two start-up clicks move the start from 0 to 2 s. Five
        // end-down clicks move the end from 10 to 5 s, as the two assertions below confirm.
        b.imageView5.performClick();
        b.imageView5.performClick();
        for (int i = 0; i < 5; i++) {
            b.imageView2.performClick();
        }
        assertEquals("00:02", b.textView4.getText().toString());
        assertEquals("00:05", b.textView2.getText().toString());
        // The checkbox chooses between a plain cut and one with fades.
        b.checkBox.setChecked(fade);
        // linearLayout opens the save dialog; the title "cut" later becomes the file name cut.mp3.
        b.linearLayout.performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        ((TextView) save.findViewById(R.id.titleEditText)).setText("cut");
        ((TextView) save.findViewById(R.id.artistEditText)).setText("Singer");
        save.findViewById(R.id.saveActionTextView).performClick();
        // The cut screen starts PerformCommand; the test builds it and waits for the screen that
        // follows, which marks the command as done.
        Intent next = Host.waitForStartedActivity(cut);
        assertNotNull("no command screen", next);
        PerformCommand run = Robolectric.buildActivity(PerformCommand.class, next).setup().get();
        assertNotNull("the command did not finish", Host.waitForStartedActivity(run));
        assertTrue(cut.isFinishing());
        // The output path is rebuilt from CUT_DIR and the title typed above, not read from the
        // intent.
        return new File(Environment.getExternalStorageDirectory(), AppPaths.CUT_DIR + "cut.mp3");
    }

    @Test
    public void rangeTwoToFiveGivesThreeSeconds() throws Exception {
        File out = cut(false);
        // 2 to 5 s must give 3 s, within 0.1 s of encoder padding.
        assertEquals(3.0, Host.duration(out.getPath()) / 1000.0, 0.1);
        assertEquals("Singer", SongListHelper.getSongFromPath(out.getPath(), RuntimeEnvironment.getApplication()).getArtist());
    }

    @Test
    public void fadesMakeTheEndsQuieterThanTheMiddle() throws Exception {
        File out = cut(true);
        double length = Host.duration(out.getPath()) / 1000.0;
        assertEquals(3.0, length, 0.1);
        // Compares 0.5 s windows: for a 3.0 s file the middle is 1.25-1.75 s. Each end window must
        // be more than 3 dB quieter than it.
        double middle = meanVolume(out, length / 2 - 0.25, length / 2 + 0.25);
        assertTrue(meanVolume(out, 0, 0.5) < middle - 3);
        assertTrue(meanVolume(out, length - 0.5, length) < middle - 3);
        assertEquals("Singer", Host.probe(out.getPath(), "format_tags=artist")[0]);
        // The cut folder must hold only the final file, so any intermediate file from the fade
        // step must be gone.
        assertEquals("the temporary cut is left", 1, out.getParentFile().list().length);
    }

    @Test
    public void stepButtonsKeepTheRangeInsideTheSong() throws Exception {
        SongModel song = Host.addSong("steps.mp3", 8);
        WaveformEditorBinding b = open(song).binding;
        // The step cycles on each tap of textView3; two taps from the default give 5 sec.
        b.textView3.performClick();
        b.textView3.performClick();
        assertEquals("5 sec", b.textView3.getText().toString());
        // start down, start up twice, end down, end up: only the first start up fits
        b.imageView4.performClick();
        b.imageView5.performClick();
        b.imageView5.performClick();
        b.imageView2.performClick();
        b.imageView3.performClick();
        assertEquals("00:05", b.textView4.getText().toString());
        // The range bar holds milliseconds: start 5000 and end equal to the song's duration.
        assertEquals(5000, b.rangeProgressBar.getSelectedLeftValue().intValue());
        assertEquals(song.duration, b.rangeProgressBar.getSelectedRightValue().intValue());
        for (int i = 0; i < 3; i++) {
            b.textView3.performClick();
        }
        // Three more taps bring the step back round to 1 sec.
        assertEquals("1 sec", b.textView3.getText().toString());
        b.imageView2.performClick();
        // End down now succeeds and moves the end exactly one second before the song's end.
        assertEquals(song.duration - 1000, b.rangeProgressBar.getSelectedRightValue().intValue());
    }

    @Test
    public void previewStopsAtTheEndOfTheRange() throws Exception {
        CutActivity cut = open(Host.addSong("play.mp3", 10));
        // Eight 1-second end-down clicks leave the range at 0-2 s of the 10-second song.
        for (int i = 0; i < 8; i++) {
            cut.binding.imageView2.performClick();
        }
        cut.binding.imageView6.performClick();
        assertTrue(cut.mediaPlayer.isPlaying());
        // Three seconds of looper time pass the 2 s end, so playback must have stopped and rewound
        // to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(cut.mediaPlayer.isPlaying());
        assertEquals(0, cut.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void backClosesTheScreen() throws Exception {
        CutActivity cut = open(Host.addSong("back.mp3", 10));
        // appCompatImageView is Back: the screen finishes and its player field is cleared.
        cut.binding.appCompatImageView.performClick();
        assertTrue(cut.isFinishing());
        assertNull(cut.mediaPlayer);
    }

    @Test
    public void rotationReleasesThePlayer() throws Exception {
        Intent intent = new Intent().putExtra(AudioUtils.EXTRA_SONG, (Parcelable) Host.addSong("turn.mp3", 10));
        ActivityController<CutActivity> screen = Robolectric.buildActivity(CutActivity.class, intent).setup();
        CutActivity first = screen.get();
        MediaPlayer player = first.mediaPlayer;
        // recreate destroys the first instance; its player must be released (END) and the field
        // nulled.
        screen.recreate();
        assertNull(first.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void anUnreadableSongLeavesNoPlayerAndTheScreenWorks() throws Exception {
        SongModel song = Host.addSong("bad.mp3", 10);
        // Makes setDataSource throw for this song's path. The screen must then open with no
        // player, and the step button and Back must still work.
        ShadowMediaPlayer.addException(DataSource.toDataSource(song.getPath()), new IOException("unreadable"));
        CutActivity cut = open(song);
        assertNull(cut.mediaPlayer);
        cut.binding.imageView5.performClick();
        cut.binding.appCompatImageView.performClick();
        assertTrue(cut.isFinishing());
    }

    @Test
    public void withoutSongOnlyTheWarningShowsAndClosingItLeaves() {
        // An empty intent: only the wrong_warning dialog shows and no player is made.
        CutActivity cut = Robolectric.buildActivity(CutActivity.class, new Intent()).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(cut.getString(R.string.wrong_warning), message.getText().toString());
        assertNull(cut.mediaPlayer);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's handling is posted; idling runs it so the screen finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cut.isFinishing());
    }

    /** Mean volume in dB of the part from-to (seconds), by ffmpeg's volumedetect. */
    private static double meanVolume(File file, double from, double to) throws Exception {
        // atrim keeps from-to seconds, and volumedetect reports on stderr, merged into stdout
        // here. The null muxer writes no file.
        Process p = new ProcessBuilder("ffmpeg", "-i", file.getPath(), "-af", "atrim=" + from + ":" + to + ",volumedetect",
                "-f", "null", "-").redirectErrorStream(true).start();
        // All output is read before waitFor so a full pipe cannot block ffmpeg; the pattern also
        // takes negative decimals.
        Matcher m = Pattern.compile("mean_volume: (-?[\\d.]+) dB").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        p.waitFor();
        // Fails the test if ffmpeg printed no mean_volume line.
        assertTrue(m.find());
        return Double.parseDouble(m.group(1));
    }
}
