/*
 * Drives the mute and omit screens end to end on a 10-second tone that setUp adds to the test
 * media store. Each test builds a screen with the song in its intent, taps views by id and idles
 * the main looper after every tap, so posted work runs before the next tap. The save helper chains
 * the range steps, the save dialog and a real PerformCommand run, then returns the output path
 * named by the ProcessModel in the started intent. The silences helper checks that output with a
 * separate ffmpeg process.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.models.ProcessModel;
import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Mute and omit through their screens, opened as SongSelector opens them, with a 10-second tone:
 * the range set to 3-6 s with the step buttons (1 s steps), saved through the save dialog and run
 * by PerformCommand.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MuteOmitTest {
    /**
     * Added fresh before each test and put into every screen intent by start and open.
     */
    private SongModel song;

    @Before
    public void setUp() throws Exception {
        // Storage access and the media store are set up before the song is added to the store.
        Host.grantStorage();
        Host.mediaStore();
        song = Host.addSong("tone.wav", 10);
    }

    @Test
    public void muteSilencesTheRange() throws Exception {
        // Start 0+3 = 3 s and end 10-4 = 6 s, so the output keeps its 10 s length and is silent
        // from 3 s to 6 s.
        String out = save(open(MuteActivity.class), R.id.muteStartUpImageView, R.id.muteEndDownImageView);
        assertTrue(out, out.contains("/Mute/"));
        assertEquals(10.0, Host.duration(out) / 1000.0, 0.1);
        List<Double> silence = silences(out);
        // Two values means one silent span, one start and one end; the tone elsewhere is louder
        // than the -50 dB threshold.
        assertEquals(silence.toString(), 2, silence.size());
        assertEquals(3.0, silence.get(0), 0.1);
        assertEquals(6.0, silence.get(1), 0.1);
    }

    @Test
    public void omitRemovesTheRange() throws Exception {
        // Same 3-6 s range; dropping those 3 s leaves 10-3 = 7 s.
        String out = save(open(OmitActivity.class), R.id.omitStartUpImageView, R.id.omitEndDownImageView);
        assertTrue(out, out.contains("/Omit/"));
        assertEquals(7.0, Host.duration(out) / 1000.0, 0.1);
        // From the song's start: the start stays at 0 s, so 0-6 s is left out.
        String fromStart = save(open(OmitActivity.class), R.id.omitStartDownImageView, R.id.omitEndDownImageView);
        // Start 0 s, since three down steps cannot go below 0, and end 6 s: 10-6 = 4 s are left.
        assertEquals(4.0, Host.duration(fromStart) / 1000.0, 0.1);
    }

    @Test
    public void muteRefusesTheWholeSong() {
        // No step taps, so the range still spans the whole 0-10 s song.
        Activity mute = open(MuteActivity.class);
        click(mute, R.id.saveLayout, 1);
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(mute.getString(R.string.warning_mute_1), ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        // The warning takes the place of saving: nothing is started.
        assertNull(shadowOf(mute).getNextStartedActivity());
    }

    @Test
    public void omitStepsStayInsideTheSong() {
        OmitActivity omit = (OmitActivity) open(OmitActivity.class);
        // Start is already 0 and end already 10 s, so the first two taps change nothing at the
        // edges; then start 0+2 = 2 s and end 10-1 = 9 s, read below as 2000 and 9000 ms.
        click(omit, R.id.omitStartDownImageView, 1);
        click(omit, R.id.omitEndUpImageView, 1);
        click(omit, R.id.omitStartUpImageView, 2);
        click(omit, R.id.omitEndDownImageView, 1);
        assertEquals(2000, omit.binding.rangeProgressBar.getSelectedLeftValue().intValue());
        assertEquals(9000, omit.binding.rangeProgressBar.getSelectedRightValue().intValue());
        // The position text follows the start: 2000 ms in mm:ss.
        assertEquals("00:02", omit.binding.positionText.getText().toString());
    }

    @Test
    public void backClosesBothScreens() {
        Activity mute = open(MuteActivity.class);
        click(mute, R.id.ToolbarBackImageView, 1);
        assertTrue(mute.isFinishing());
        // Without a song Omit only warns; dismissing the warning closes it.
        Activity omit = Robolectric.buildActivity(OmitActivity.class, new Intent()).setup().get();
        ShadowDialog.getLatestDialog().dismiss();
        // Idling runs the dismiss callback that finishes the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(omit.isFinishing());
    }

    @Test
    public void muteShowsProgressWhenPlayedAgainAfterSaving() throws Exception {
        MuteActivity mute = (MuteActivity) open(MuteActivity.class);
        // The start moves to 3 s, so the range is not the whole song and saving is accepted.
        click(mute, R.id.muteStartUpImageView, 3);
        click(mute, R.id.saveLayout, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.saveActionTextView).performClick();
        // PerformCommand is only started here, not run; the test goes on with the mute screen.
        assertNotNull(Host.waitForStartedActivity(mute));
        // Saving released the player; play builds a new one, whose prepare takes 50 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 50));
        click(mute, R.id.playPauseImageView, 1);
        // One second of looper time lets the 50 ms prepare finish and playback move on, so the
        // title shows the running position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(mute.mediaPlayer.isPlaying());
        assertEquals(AudioUtils.formatTime(mute.mediaPlayer.getCurrentPosition()), mute.binding.titleTextView.getText().toString());
    }

    @Test
    public void leavingReleasesThePlayerAndTheFocus() {
        // Destroyed without back, as on rotation: each screen's player is released.
        ActivityController<MuteActivity> mute = start(MuteActivity.class);
        // The player is taken before the lifecycle runs out, so its shadow state can still be read
        // after destroy.
        MediaPlayer mutePlayer = mute.get().mediaPlayer;
        mute.pause().stop().destroy();
        // END is the state a released MediaPlayer reaches.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mutePlayer).getState());
        ActivityController<OmitActivity> omit = start(OmitActivity.class);
        MediaPlayer omitPlayer = omit.get().mediaPlayer;
        omit.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(omitPlayer).getState());
        // Back gives the audio focus up.
        OmitActivity back = start(OmitActivity.class).get();
        click(back, R.id.ToolbarBackImageView, 1);
        // The abandoned listener must be the same object the screen holds.
        assertSame(back.audioFocusListener, shadowOf(back.getSystemService(AudioManager.class)).getLastAbandonedAudioFocusListener());
    }

    /**
     * Returns the controller, not the activity, so a test can drive pause, stop and destroy
     * itself.
     */
    private <T extends Activity> ActivityController<T> start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent().putExtra(AudioUtils.EXTRA_SONG, (Parcelable) song)).setup();
    }

    private Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen, new Intent().putExtra(AudioUtils.EXTRA_SONG, (Parcelable) song)).setup().get();
    }

    /**
     * Idling after each tap lets work that the click posted run before the next tap, so the steps
     * add up in order.
     */
    private static void click(Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Start 3 steps later, end 4 earlier, Save, save in the dialog; PerformCommand runs it. */
    private static String save(Activity editor, int startUp, int endDown) throws Exception {
        // With 1 s steps on a 0-10 s range, this sets the start to 3 s (0 s with a down button)
        // and the end to 6 s.
        click(editor, startUp, 3);
        click(editor, endDown, 4);
        click(editor, R.id.saveLayout, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.saveActionTextView).performClick();
        // The editor starts PerformCommand with the ProcessModel as an extra; the test runs that
        // screen itself.
        Intent next = Host.waitForStartedActivity(editor);
        assertEquals(PerformCommand.class.getName(), next.getComponent().getClassName());
        Activity perform = Robolectric.buildActivity(PerformCommand.class, next).setup().get();
        // A started intent from PerformCommand is taken as the end of the run.
        assertNotNull("the command did not finish", Host.waitForStartedActivity(perform));
        return ((ProcessModel) next.getSerializableExtra("process_model")).outputPath;
    }

    /** Starts and ends of the silent parts ffmpeg's silencedetect finds, in seconds. */
    private static List<Double> silences(String path) throws Exception {
        // n=-50dB is the level below which audio counts as silent, and d=0.5 is the shortest span
        // reported, in seconds; ffmpeg logs to stderr, which is merged into the stream read below.
        Process process = new ProcessBuilder("ffmpeg", "-i", path, "-af", "silencedetect=n=-50dB:d=0.5", "-f", "null", "-")
                .redirectErrorStream(true).start();
        // All output is read before waitFor, so the process cannot block on a full pipe; matches
        // come in log order, for example 3.0 then 6.0.
        Matcher m = Pattern.compile("silence_(?:start|end): ([0-9.]+)").matcher(new String(process.getInputStream().readAllBytes()));
        process.waitFor();
        List<Double> times = new ArrayList<>();
        while (m.find()) {
            times.add(Double.parseDouble(m.group(1)));
        }
        return times;
    }
}
