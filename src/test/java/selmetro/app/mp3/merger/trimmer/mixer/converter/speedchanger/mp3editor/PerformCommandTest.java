/*
 * Runs PerformCommand on ProcessModels built the way the tools build them, and checks what follows
 * a run. A successful run opens the preview screen; a failing or missing command shows a warning
 * dialog; back with yes cancels the run. The model helper reserves an output entry and ends the
 * command with its path, and start launches the screen with that model as its only extra. Results
 * come after setup returns, so tests wait through Host helpers. The last test drives
 * SongPreviewActivity by itself, covering playback and setting the ringtone.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.dialogs.ConfirmationDialog;
import app.models.ProcessModel;
import app.settings.AppPaths;
import app.settings.AudioUtils;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.io.Serializable;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** Running a command in PerformCommand, its failure and cancel, and the result preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PerformCommandTest {
    /**
     * The Robolectric application, used to build intents, read strings and reach the package
     * manager.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.grantStorage();
        Host.mediaStore();
    }

    /** A ProcessModel as the tools build it: a new media store entry, the command ending in its path. */
    private ProcessModel model(String... arguments) {
        ProcessModel model = new ProcessModel();
        // The model is passed in as well; runWritesSongAndOpensPreview later compares its uri with
        // the preview's song.
        model.outputPath = AudioUtils.prepareOutputPath(app, AppPaths.CUT_DIR, "x/out.mp3", "out", "me", "mine", 2000, model);
        CmdModel.Builder command = new CmdModel.Builder();
        for (String argument : arguments) {
            command.addArgument(argument);
        }
        // The output path goes last, where ffmpeg takes the output file.
        model.command = command.addArgument(model.outputPath).build();
        // 2000 ms, shown as 00:00:02.00 in the first test.
        model.duration = 2000;
        return model;
    }

    private PerformCommand start(ProcessModel model) {
        return Robolectric.buildActivity(PerformCommand.class,
                new Intent(app, PerformCommand.class).putExtra("process_model", model)).setup().get();
    }

    @Test
    public void runWritesSongAndOpensPreview() throws Exception {
        SongModel song = Host.addSong("a.mp3", 3);
        // A 3 s song cut to 2 s by -t 2 and encoded at 192 kbit/s, so the preview can report both
        // values.
        ProcessModel model = model("-y", "-i", song.path, "-t", "2", "-b:a", "192k");
        PerformCommand screen = start(model);
        assertTrue(shadowOf(screen.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        assertEquals("00:00:02.00", screen.binding.actionText.getText().toString());

        Intent preview = Host.waitForStartedActivity(screen);
        assertEquals(SongPreviewActivity.class.getName(), preview.getComponent().getClassName());
        SongModel result = (SongModel) preview.getSerializableExtra(AudioUtils.EXTRA_SONG);
        // The preview's song is the store entry reserved for the output, not a new entry.
        assertEquals(model.uri, ContentUris.withAppendedId(AudioUtils.CONTENT_URI, result.id).toString());
        assertEquals(model.outputPath, result.path);
        // Within 100 ms of the 2 s cut.
        assertEquals(2000, Host.duration(result.path), 100);
        SongPreviewActivity shown = Robolectric.buildActivity(SongPreviewActivity.class, preview).setup().get();
        assertEquals("192 kbps", shown.layoutBinding.speedText.getText().toString());
        // After the run, progress reads 100% and the screen has finished.
        assertEquals("100%", screen.binding.titleText.getText().toString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rejectedCommandShowsWarning() throws Exception {
        // The input file does not exist, so ffmpeg fails; the warning comes after setup returns,
        // hence the wait.
        PerformCommand screen = start(model("-y", "-i", "/no/such.mp3"));
        assertTrue(Host.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmationDialog));
        ConfirmationDialog warning = (ConfirmationDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.wrong_warning), warning.binding.titleText.getText().toString());
        // as wide as a phone's dialog, not a strip
        assertTrue(warning.getWindow().getDecorView().getWidth() > screen.getWindow().getDecorView().getWidth() * 3 / 4);
        // The dialog's button closes the screen, and no preview follows.
        warning.binding.valueText.performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void missingCommandShowsWarningAtOnce() {
        ProcessModel model = model();
        // With no command at all, the screen warns during setup, so no wait is needed.
        model.command = null;
        start(model);
        ConfirmationDialog warning = (ConfirmationDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals(app.getString(R.string.wrong_warning), warning.binding.titleText.getText().toString());
    }

    @Test
    public void backWithYesCancelsRun() throws Exception {
        // -re reads the 60 s sine at its own rate, so the run lasts about a minute and is still
        // going when back is tapped.
        PerformCommand screen = start(model("-y", "-re", "-f", "lavfi", "-i", "sine=duration=60"));
        // Waits until an ffmpeg process is listed, so the cancel hits a running process.
        assertTrue(Host.waitUntil(() -> !FFmpegKitConfig.PROCESSES.isEmpty()));
        Process ffmpeg = FFmpegKitConfig.PROCESSES.iterator().next();
        screen.binding.backIcon.performClick();
        ConfirmationDialog ask = (ConfirmationDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.cancel_task_message), ask.binding.titleText.getText().toString());
        ask.binding.valueText.performClick();
        assertTrue(screen.isFinishing());
        // Cancel must end the ffmpeg process within 10 s.
        assertTrue(ffmpeg.waitFor(10, TimeUnit.SECONDS));
        // Gives the ended run time to post its callback; idling then runs it, and it must neither
        // show a dialog nor open the preview.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void previewPlaysAndSetsRingtoneOnceAllowed() throws Exception {
        SongModel song = Host.addSong("b.mp3", 3);
        SongPreviewActivity preview = Robolectric.buildActivity(SongPreviewActivity.class,
                new Intent(app, SongPreviewActivity.class).putExtra(AudioUtils.EXTRA_SONG, (Serializable) song)).setup().get();
        preview.findViewById(R.id.playPauseImageView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(preview.mediaPlayer.isPlaying());
        // At least 900 after one second of looper time, so the seek bar moves while playing.
        assertTrue(preview.layoutBinding.seekBar.getProgress() >= 900);

        // Not allowed yet: the dialog sends the user to the system's write-settings screen.
        Host.writeSettings(false);
        // A resolvable target for the exact intent the dialog sends, so the package manager finds
        // an activity for it.
        ResolveInfo settingsScreen = new ResolveInfo();
        settingsScreen.activityInfo = new ActivityInfo();
        settingsScreen.activityInfo.packageName = "com.android.settings";
        settingsScreen.activityInfo.name = "WriteSettings";
        Intent manage = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.fromParts("package", app.getPackageName(), null));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(manage, settingsScreen);
        preview.findViewById(R.id.ringtoneTextView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Denied: the positive button opens the write-settings screen, and the ringtone stays
        // unset.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(preview).getNextStartedActivity().getAction());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));

        Host.writeSettings(true);
        preview.findViewById(R.id.ringtoneTextView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Allowed: the ringtone becomes the content URI built from the song's id.
        assertEquals(ContentUris.withAppendedId(AudioUtils.CONTENT_URI, song.id),
                RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }
}
