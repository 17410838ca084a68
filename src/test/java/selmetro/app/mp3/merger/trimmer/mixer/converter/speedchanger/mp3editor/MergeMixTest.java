/*
 * Runs merge and mix end to end under Robolectric. Songs made with ffmpeg go into Host's media
 * store, then JoinActivity or MixActivity is driven by clicks, picker results and touch drags.
 * save confirms the SaveAudioDialog, reads the output path from the ProcessModel in the started
 * intent and runs PerformCommand until it starts its next activity. The output is checked by its
 * ffprobe duration and by frequency, a zero-crossing count.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.SaveAudioDialog;
import app.models.ProcessModel;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.helpers.SongListHelper;

import java.time.Duration;

/**
 * Merge and mix through their screens: songs picked from the list and the file browser, dragged,
 * saved through the save dialog and run by PerformCommand; the output checked with ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MergeMixTest {

    /**
     * Every test needs storage permission and the media store provider before any activity reads
     * the song list.
     */
    @Before
    public void host() {
        Host.grantStorage();
        Host.mediaStore();
    }

    @Test
    public void mergeKeepsTheDraggedOrder() throws Exception {
        // A 2 s song at 440 Hz and a 3 s song at 880 Hz, so the merge should last 2 + 3 = 5 s,
        // which the title shows as 00:05.
        song("low", 440, 2);
        String high = song("high", 880, 3);
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class).setup().get();
        // The footer opens SongSelector with request 999, and the selector's result intent is
        // handed straight back to join.
        join.binding.footerLayout.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(join).getNextStartedActivityForResult();
        assertEquals(999, pick.requestCode);
        SongSelector selector = Robolectric.buildActivity(SongSelector.class, pick.intent).setup().get();
        row(selector.binding.recyclerView, 1).performClick();
        shadowOf(join).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        // The icon opens the file browser with request 978. Its result is faked with high's path
        // instead of running the browser.
        join.binding.iconView.performClick();
        pick = shadowOf(join).getNextStartedActivityForResult();
        assertEquals(978, pick.requestCode);
        shadowOf(join).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("result_file_path", high));
        assertEquals("00:05", join.binding.titleText.getText().toString());

        // Drag the second row's handle above the first.
        RecyclerView list = join.binding.recyclerView;
        View handle = row(list, 1).findViewById(R.id.DragImageView);
        Rect box = new Rect();
        handle.getDrawingRect(box);
        // The handle's rectangle is moved into the list's coordinates so the touches sent to the
        // list land on the handle.
        list.offsetDescendantRectToMyCoords(handle, box);
        float height = row(list, 1).getHeight();
        touch(list, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY());
        // Moving up by one row height puts the second row above the first.
        touch(list, MotionEvent.ACTION_MOVE, box.centerX(), box.centerY() - height);
        touch(list, MotionEvent.ACTION_UP, box.centerX(), box.centerY() - height);
        assertEquals(high, join.songs.get(0).getPath());

        String output = save(join, () -> join.binding.emptyLayout.performClick());
        // high (3 s, 880 Hz) now comes first, so 0.2 s falls in high and 3.5 s falls in low, which
        // starts at 3 s.
        assertEquals(5.0, Host.duration(output) / 1000.0, 0.25);
        assertEquals(880, frequency(output, 0.2), 40);
        assertEquals(440, frequency(output, 3.5), 40);
    }

    @Test
    public void mergeOfOneSongWarns() throws Exception {
        String low = song("low", 440, 2);
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class).setup().get();
        join.binding.iconView.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(join).getNextStartedActivityForResult();
        shadowOf(join).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("result_file_path", low));
        // With a single song, save shows the minimum-track message in a dialog instead of the save
        // dialog.
        join.binding.emptyLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(join.getString(R.string.minimun_track_error_merge),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void mixIsAsLongAsTheLongerOrTheShorter() throws Exception {
        // A 3 s song at 440 Hz and a 5 s song at 880 Hz; the mix should last 5 s or 3 s depending
        // on the mode.
        song("low", 440, 3);
        song("high", 880, 5);
        MixActivity mix = Robolectric.buildActivity(MixActivity.class).setup().get();
        row(mix.binding.recyclerView, 1).performClick();
        row(mix.binding.recyclerView, 0).performClick();
        assertEquals("low", mix.binding.titleText.getText().toString());
        mix.binding.micIcon.performClick();
        // The same intent starts both PreviewMixing screens below, each set up afresh.
        Intent next = shadowOf(mix).getNextStartedActivity();

        // The first song at full volume, set by a drag to the bar's end; the second muted.
        PreviewMixing preview = Robolectric.buildActivity(PreviewMixing.class, next).setup().get();
        idle();
        View bar = preview.viewBinding.speedSeekBar;
        // Dragging from the bar's middle to its right end should set the first player's volume to
        // 1.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth(), bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth(), bar.getHeight() / 2f);
        assertEquals(1f, shadowOf(preview.firstPlayer).getLeftVolume(), 0.01f);
        preview.viewBinding.pitchSeekBar.setProgress(0);
        String longest = save(preview, () -> preview.viewBinding.bottomLayout.performClick());
        assertEquals(5.0, Host.duration(longest) / 1000.0, 0.25);
        assertEquals(440, frequency(longest, 0.2), 40);
        // At 3.5 s the 3 s low song has ended and high is muted. Every sample stays inside
        // frequency's ±300 dead band, so the count is 0.
        assertEquals(0, frequency(longest, 3.5));

        PreviewMixing second = Robolectric.buildActivity(PreviewMixing.class, next).setup().get();
        second.viewBinding.pitchRadio.performClick();
        String shortest = save(second, () -> second.viewBinding.bottomLayout.performClick());
        // After pitchRadio is clicked, the output is as long as the shorter song, 3 s.
        assertEquals(3.0, Host.duration(shortest) / 1000.0, 0.25);
    }

    /** Makes NAME.mp3, a sine of the pitch and length, in the media store; its path. */
    private static String song(String name, int hertz, int seconds) throws Exception {
        return SongListHelper.fromUri(RuntimeEnvironment.getApplication(), Host.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                name + ".mp3", "-f", "lavfi", "-i", "sine=frequency=" + hertz + ":duration=" + seconds)).getPath();
    }

    /** Clicks save on the screen, confirms the save dialog, runs the command; the output's path. */
    private static String save(Activity screen, Runnable click) throws Exception {
        // Clearing earlier started activities makes the next getNextStartedActivity return the one
        // started by confirming the dialog.
        shadowOf(screen).clearNextStartedActivities();
        click.run();
        SaveAudioDialog dialog = (SaveAudioDialog) ShadowDialog.getLatestDialog();
        // A name made from uptimeMillis keeps two saves in one test from colliding.
        dialog.binding.textInputEditText3.setText("out" + SystemClock.uptimeMillis());
        dialog.binding.textView.performClick();
        Intent run = shadowOf(screen).getNextStartedActivity();
        ProcessModel model = (ProcessModel) run.getSerializableExtra("process_model");
        PerformCommand command = Robolectric.buildActivity(PerformCommand.class, run).setup().get();
        // waitForStartedActivity tries up to 300 times (100 ms of looper time, then a 50 ms sleep
        // each). A started activity is taken as the command's end.
        assertTrue("the command did not end", Host.waitForStartedActivity(command) != null);
        return model.outputPath;
    }

    /** The row at position, once the list has loaded and been laid out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // Rows load in the background, and findViewHolderForAdapterPosition finds only rows that
        // are laid out, so the helper waits for enough children first.
        Host.waitUntil(() -> list.getChildCount() > position);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void touch(View view, int action, float x, float y) {
        // The event is recycled after dispatch, and the idle runs whatever the touch posted before
        // the next event.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    /** Sign changes in half a second of the sound from second start: its pitch in Hz, 0 in silence. */
    private static int frequency(String path, double start) throws Exception {
        // ffmpeg decodes 0.5 s starting at start to mono 8 kHz signed 16-bit little-endian PCM on
        // stdout.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", String.valueOf(start), "-t", "0.5",
                "-i", path, "-f", "s16le", "-ac", "1", "-ar", "8000", "-").start();
        byte[] pcm = ffmpeg.getInputStream().readAllBytes();
        ffmpeg.waitFor();
        int changes = 0;
        int last = 0;
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            // Joins the two little-endian bytes. The cast to short keeps the low 16 bits, so the
            // sign extension of pcm[i + 1] is dropped.
            int sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            // Samples within ±300 count as zero and leave last as it was, so noise near zero adds
            // no changes.
            int sign = sample > 300 ? 1 : sample < -300 ? -1 : 0;
            if (sign != 0 && last != 0 && sign != last) {
                changes++;
            }
            last = sign != 0 ? sign : last;
        }
        // A sine of f Hz changes sign 2f times a second, so 0.5 s gives about f changes; for
        // example, 440 Hz gives about 440.
        return changes;
    }
}
