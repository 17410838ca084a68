/*
 * Drives the speed-and-pitch and volume screens under Robolectric with real audio files. Each test
 * opens a screen with a song in its intent, presses step buttons a set number of times, checks the
 * values shown, and saves. save follows the Save button through the save dialog into
 * PerformCommand, waits for that run, and returns the output's path. The test then measures that
 * file's length and loudness, taking loudness from ffmpeg's volumedetect filter run as a separate
 * process.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.SaveAudioDialog;
import app.models.ProcessModel;
import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.helpers.SongListHelper;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Speed and pitch, volume: the screens as SongSelector opens them, their buttons, Save, the run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpeedVolumeTest {

    @Before
    public void setUp() {
        Host.grantStorage();
        Host.mediaStore();
    }

    /** An 8-second 48 kHz song, as the media store and MediaExtractor report it. */
    private static SongModel song48k() throws Exception {
        // The ffmpeg lavfi arguments describe a 440 Hz sine tone at 48 kHz lasting 8 seconds,
        // which is the length the speed tests divide or multiply.
        Uri uri = Host.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "s.mp3",
                "-f", "lavfi", "-i", "sine=frequency=440:sample_rate=48000:duration=8");
        SongModel song = SongListHelper.fromUri(RuntimeEnvironment.getApplication(), uri);
        Host.mediaExtractor(song.getPath());
        return song;
    }

    private static <T extends Activity> T open(Class<T> screen, SongModel song) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // A null song leaves EXTRA_SONG out, which is how backAndAMissingSongCloseTheScreens
        // reaches the no-song branch; setup() takes the activity through create, start and resume
        // first.
        return Robolectric.buildActivity(screen, song == null ? intent : intent.putExtra(AudioUtils.EXTRA_SONG, (Parcelable) song)).setup().get();
    }

    /** Clicks without idling: while the preview plays, each frame moves the clock on. */
    private static void click(Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(id).performClick();
        }
    }

    /** Save, OK in the save dialog, then the command's run; the output file's path. */
    private static String save(Activity editor) throws Exception {
        click(editor, R.id.saveLayout, 1);
        // Runs the main looper's pending tasks so the save dialog is showing when it is fetched as
        // the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((SaveAudioDialog) ShadowDialog.getLatestDialog()).binding.textView.performClick();
        // The first activity the editor starts after OK is PerformCommand; the intent's
        // process_model extra carries the output's uri.
        Intent perform = Host.waitForStartedActivity(editor);
        assertTrue(editor.isFinishing());
        ProcessModel model = (ProcessModel) perform.getSerializableExtra("process_model");
        // PerformCommand built from that intent does the run; waiting until it starts its own next
        // activity is taken as the run's end, so the file exists before it is read.
        Host.waitForStartedActivity(Robolectric.buildActivity(PerformCommand.class, perform).setup().get());
        return SongListHelper.fromUri(editor, Uri.parse(model.uri)).getPath();
    }

    private static double seconds(String path) {
        // Host.duration is divided by 1000, so its value is in milliseconds; 4000 gives 4.0.
        return Host.duration(path) / 1000.0;
    }

    @Test
    public void speedTwoWithLowPitchGivesHalfTheLength() throws Exception {
        SpeedActivity speed = open(SpeedActivity.class, song48k());
        click(speed, R.id.speedUpImageView, 120);
        click(speed, R.id.pitchDownImageView, 60);
        assertEquals("2.0", ((TextView) speed.findViewById(R.id.speedValueTextView)).getText().toString());
        assertEquals("0.5", ((TextView) speed.findViewById(R.id.pitchValueTextView)).getText().toString());
        // Speed 2.0 halves the 8-second input, 8 / 2 = 4 s, which the screen shows as 00:04 before
        // any run and the saved file must match within 0.1 s.
        assertEquals("00:04", ((TextView) speed.findViewById(R.id.outputDurationTextView)).getText().toString());
        assertEquals(4.0, seconds(save(speed)), 0.1);
    }

    @Test
    public void speedHalfWithHighPitchGivesTwiceTheLength() throws Exception {
        SpeedActivity speed = open(SpeedActivity.class, song48k());
        click(speed, R.id.speedDownImageView, 50);
        click(speed, R.id.pitchUpImageView, 100);
        // Speed 0.5 doubles the length, 8 / 0.5 = 16 s; raising the pitch must leave that
        // unchanged.
        assertEquals(16.0, seconds(save(speed)), 0.1);
    }

    @Test
    public void volumeAtTopIsLouder() throws Exception {
        SongModel song = Host.addSong("v.mp3", 3);
        VolumeActivity volume = open(VolumeActivity.class, song);
        click(volume, R.id.volumeUpImageView, 120);
        assertEquals("2.0", ((TextView) volume.findViewById(R.id.volumeValueTextView)).getText().toString());
        String out = save(volume);
        // Volume must keep the 3-second length and raise the mean volume by more than 5 dB over
        // the source file.
        assertEquals(3.0, seconds(out), 0.1);
        assertTrue(meanVolume(out) > meanVolume(song.getPath()) + 5);
    }

    @Test
    public void backAndAMissingSongCloseTheScreens() throws Exception {
        SongModel song = Host.addSong("b.mp3", 3);
        SpeedActivity speed = open(SpeedActivity.class, song);
        click(speed, R.id.backImageView, 1);
        assertTrue(speed.isFinishing());
        assertNull(speed.player);
        VolumeActivity volume = open(VolumeActivity.class, song);
        click(volume, R.id.backImageView, 1);
        assertTrue(volume.isFinishing());
        assertNull(volume.player);
        // The listener is compared by identity, so the screen must abandon focus with the very
        // object it registered.
        assertSame(volume.audioFocusListener, shadowOf(volume.getSystemService(AudioManager.class)).getLastAbandonedAudioFocusListener());

        Activity noSong = open(SpeedActivity.class, null);
        // With no song the screen shows a dialog; dismissing it and running the looper must finish
        // the activity.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(noSong.isFinishing());
    }

    /** ffmpeg volumedetect's mean volume in dB. */
    private static double meanVolume(String path) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-i", path, "-af", "volumedetect", "-f", "null", "-").start();
        // ffmpeg writes the volumedetect report to standard error; it is read to the end before
        // waitFor so the process cannot stall on a full pipe.
        String log = new String(p.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        Matcher m = Pattern.compile("mean_volume: (\\S+) dB").matcher(log);
        // Fails the test when no mean_volume line appears, as when ffmpeg cannot read the file; a
        // line such as mean_volume: -20.5 dB yields -20.5.
        assertTrue(m.find());
        return Double.parseDouble(m.group(1));
    }
}
